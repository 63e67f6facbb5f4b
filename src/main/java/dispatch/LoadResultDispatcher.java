package dispatch;

import java.util.List;

import aderrors.AdErrorListener;
import inhouse.AppOpenLoader;
import inhouse.InterstitialLoader;

/**
 * Passes an in-house load result to its loader: kind 18 an AppOpenLoader, any other kind an
 * InterstitialLoader.
 */
public final class LoadResultDispatcher implements AdErrorListener {
    public final Object target;
    public final int kind;

    public LoadResultDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoaded(List<Object> ads) {
        if (kind == 18) ((AppOpenLoader) target).onLoaded(ads);
        else ((InterstitialLoader) target).onLoaded(ads);
    }

    @Override
    public void onError(String message) {
        if (kind == 18) ((AppOpenLoader) target).onError("AppOpenAd load data from server receive error :" + message);
        else ((InterstitialLoader) target).onError("InterstitialAd load data from server receive error :" + message);
    }
}
