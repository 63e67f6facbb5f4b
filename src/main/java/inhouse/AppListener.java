package inhouse;

import java.util.ArrayList;
import java.util.List;

import adconfig.AppWallAdConfig;
import ads.mediation.AppWallAdResult;
import app.db.tasks.AdError2;
import appwall.ad.AppWallAdData;
import appwall.request.AppWallRequest;
import callback.AdLoadCallback;
import parcel.AdData;

/**
 * An in-house app wall load: the apps received become an AppWallAdData, whose result holder is
 * what the callback's onSuccess returns.
 */
public final class AppListener {
    public final AppWallAdConfig config;
    public final AdLoadCallback callback;
    public AppWallAdData data;

    public AppListener(AppWallAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public void onLoaded(List<Object> loaded) {
        List<AdData> ads = new ArrayList<>();
        for (Object o : loaded) ads.add((AdData) o);
        data = new AppWallAdData(new AppWallRequest((String) config.adUnitId, ads));
        data.ad = (AppWallAdResult) callback.onSuccess(data);
    }

    public void onError(String message) {
        callback.onFailure(new AdError2(message));
    }
}
