package errors;

import java.util.List;

import aderrors.AdErrorListener;
import inhouse.SectionConfig;
import inhousemanager.InHouseAdManager;
import parcel.AdData;

/**
 * Passes an in-house native load result (kind 20) from the manager to the native loader, which
 * shows the first ad.
 */
public final class DualArgTask implements AdErrorListener {
    public final InHouseAdManager manager;
    public final Object target;
    public final int kind;

    public DualArgTask(InHouseAdManager manager, Object target, int kind) {
        this.manager = manager;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoaded(List<Object> ads) {
        ((SectionConfig) target).onLoaded((AdData) ads.get(0));
    }

    @Override
    public void onError(String message) {
        ((SectionConfig) target).callback.onFailure(
                new app.db.tasks.AdError2("NativeAd load data from server receive error :" + message));
    }
}
