/*
 * Loads an app wall ad for a placement and launches it in the in-house ad activity, reporting the
 * outcome to the listener inherited from BaseAd. load hands a loader to AppWallManager, and the
 * load result comes back into this object's AdLoadListener methods. onAdLoaded then tags the
 * request, registers its event handler in AdCache and starts the activity. Show results arrive
 * through the AppWallListener callbacks, which map onto onAdSuccess or onAdFailed.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.garterix.inhouse.activity.InHouseAdActivity;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.ads.cache.AdCache;
import app.consent.AppWallManager;
import app.db.tasks.AdError2;
import app.looping.AdsLoader;

import ads.mediation.AppWallAdLoader;
import ads.mediation.AppWallAdResult;
import ads.events.AdListener;
import ads.handlers.AdEventHandler;
import ads.trigger.AdEventListener;
import adtype.AdType;
import listener.AdLoadListener;
import listener.AppWallListener;
import appwall.ad.AppWallAdData;
import appwall.request.AppWallRequest;
import appwall.request.AppWallStyle;

public final class AppWallAd extends BaseAd implements AppWallListener, AdLoadListener<Object> {

    /**
     * Copied onto the loaded request's tag in onAdLoaded and passed on to the activity, so it has
     * to be set before the load result arrives.
     */
    public String tag;

    public AppWallAd(String placementId, AdEventListener listener) {
        super(placementId, listener);
    }

    /**
     * Clicks, impressions and dismissals are not passed on to the listener.
     */
    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void load(final Context context) {
        destroyed = false;
        this.context = new WeakReference<>(context);
        AppWallAdLoader appWallAdLoader = new AppWallAdLoader(context, placementId, this);
        // With no ad unit id for the placement nothing is submitted, and the failure is reported
        // through the ad held in the loader's listener field.
        if (TextUtils.isEmpty(appWallAdLoader.adUnitId)) {
            BaseAd ad = appWallAdLoader.listener;
            if (ad != null) {
                ad.listener.onAdFailed();
            }
        } else {
            AppWallManager.instance.submit(appWallAdLoader);
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        AppWallAdResult appWallAdResult = (AppWallAdResult) ad;

        // A destroyed ad drops the result without any callback.
        if (destroyed) {
            return;
        }

        Context context = this.context.get();
        // The context is held weakly and may have been collected since load, which counts as a
        // failure.
        if (context == null) {
            listener.onAdFailed();
            return;
        }

        appWallAdResult.listener = this;

        final AppWallAdData appWallAdData = (AppWallAdData) appWallAdResult.ad;
        final AppWallRequest appWallRequest = appWallAdData.request;
        if (appWallRequest != null) {
            appWallRequest.tag = tag;
        }

        // When AdsLoader.isReady is false the method ends here without showing anything and
        // without notifying the listener.
        if (AdsLoader.isReady(context)) {
            // Launching the activity needs an Activity. Any other context reports a show failure
            // to the ad data's own listener instead.
            if (!(context instanceof Activity)) {
                AdError2 error2 = new AdError2("InHouse AppWallAd requires an Activity context to show ad.");
                AppWallListener adListener = appWallAdData.ad.listener;
                if (adListener != null) {
                    adListener.onAdShowFailed(error2);
                }
                return;
            }

            Activity activity = (Activity) context;
            appWallRequest.listener = new AdEventHandler(appWallAdData, 1);

            List<AppWallStyle> list = Arrays.asList(AppWallStyle.values());
            // nextInt(size) returns 0 to size-1, so each AppWallStyle value is equally likely. For
            // example, index 2 picks the third style.
            int index = new Random().nextInt(list.size());
            final AppWallStyle style = list.get(index);

            // The request's hash code keys the handler in AdCache and is also the id handed to the
            // activity, so both sides use the same number.
            int requestId = appWallRequest.hashCode();
            AdCache adCache = AdCache.getInstance();
            AdListener adListener = appWallRequest.listener;
            adCache.entries.put(requestId, adListener);
            InHouseAdActivity.j(
                    activity,
                    AdType.APP_WALL,
                    requestId,
                    appWallRequest.adUnitId,
                    style.name(),
                    appWallRequest.tag
            );
        }
    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdFailedToLoad(AdError2 error2) {
        listener.onAdFailed();
    }

    @Override
    public void onAdFailedToShow(AdError2 error2) {
        listener.onAdFailed();
    }

    @Override
    public void onAdShowed() {
        listener.onAdSuccess();
    }
}
