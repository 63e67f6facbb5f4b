package app.looping;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.k_2;
import androidx.room.util.StringUtil;

import ads.mediation.InterstitialAd2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import listener.AppWallListener;
import listener.InterstitialListener;

import app.consent.ConfigListener;
import app.database.AppDatabaseHelper;
import app.db.tasks.AdError2;
import app.ui.ads.AdUtils;

/**
 * Show rules of the ad layer, and small shared helpers.
 */
public final class AdsLoader {

    /** When the last counted full-screen ad was dismissed. */
    public static long lastFullScreenAdTime;

    /** The unit of interstitials shown before an action that names no unit of its own. */
    public static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    /** The application context, set when the application starts. */
    public static Context appContext;

    private AdsLoader() {
    }

    /**
     * Whether the context can host an ad now: ads are on (no premium) and, for an activity, it is
     * not finishing or destroyed.
     */
    public static boolean canShowAd(Context context) {
        if (!AdUtils.isAdsEnabled() || context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * Whether a full-screen ad of the unit may show now: the unit is not switched off, and the
     * least time since the last full-screen ad has passed (exempt units skip that wait).
     */
    public static boolean canShowAdUnit(String adUnitId) {
        ConfigListener.AdConfig config = ConfigListener.instance.getAdConfig();
        if (config.blockedAdUnitIds.contains(adUnitId)) {
            return false;
        }
        if (config.exemptAdUnitIds.contains(adUnitId)) {
            return true;
        }
        return System.currentTimeMillis() - lastFullScreenAdTime >= config.fullScreenIntervalMs;
    }

    public static AdError2 showBlockedError() {
        long seconds = ConfigListener.instance.getAdConfig().fullScreenIntervalMs / 1000L;
        return new AdError2("Ad not shown: the unit is off or a full-screen ad was shown less than " + seconds + " s ago.");
    }

    /**
     * Whether the unit is switched on, so that an ad is kept or loaded for it.
     */
    public static boolean isPreloadEnabled(String adUnitId) {
        return AdUtils.isAdsEnabled() && !ConfigListener.instance.getAdConfig().blockedAdUnitIds.contains(adUnitId);
    }

    /**
     * Whether a loaded ad may be shown from this context now.
     */
    public static boolean isReady(Context context) {
        return canShowAd(context);
    }

    /**
     * Shows an interstitial before an action. onShown runs when the ad is on screen; onDone runs
     * once the ad is closed, or at once when no ad can be shown, so the action always goes on.
     */
    /**
     * Asks whether to stop the running clean-up: yes runs onConfirm, no (or back) runs onCancel.
     */
    public static void showExitDialog(Context context, Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        new android.app.AlertDialog.Builder(context)
                .setMessage(com.eliteantivirus.booster.applock.R.string.resolving_exit_message)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(android.R.string.no, (dialog, which) -> onCancel.invoke())
                .setOnCancelListener(dialog -> onCancel.invoke())
                .show();
    }

    /** The close question of the resolving overlays, as showExitDialog asks it. */
    public static void showCloseDialog(Context context, Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        showExitDialog(context, onConfirm, onCancel);
    }

    public static void showAd(Context context, Function0<Unit> onDone, Function0<Unit> onShown) {
        if (!canShowAd(context) || !isPreloadEnabled(INTERSTITIAL_AD_UNIT_ID)) {
            onDone.invoke();
            return;
        }
        final boolean[] done = {false};
        final Runnable finish = () -> {
            if (!done[0]) {
                done[0] = true;
                onDone.invoke();
            }
        };
        InterstitialAd2.load(context, INTERSTITIAL_AD_UNIT_ID, new InterstitialListener<InterstitialAd2>() {
            @Override
            public void onAdLoaded(InterstitialAd2 ad) {
                if (!canShowAd(context)) {
                    finish.run();
                    return;
                }
                ad.listener = new AppWallListener() {
                    public void onAdShowed() {
                        onShown.invoke();
                    }

                    public void onAdClicked() {
                    }

                    public void onAdImpression() {
                    }

                    public void onAdDismissed() {
                        finish.run();
                    }

                    public void onAdFailedToShow(AdError2 error) {
                        finish.run();
                    }
                };
                ad.show(context);
            }

            @Override
            public void onAdFailedToLoad(AdError2 error) {
                finish.run();
            }
        });
    }

    /**
     * A LiveData that follows the flow while observed.
     */
    public static <T> k_2 toLiveData(Flow<? extends T> flow) {
        return new k_2(FlowLiveDataConversions.asLiveData(flow));
    }

    /**
     * The ads-on state as LiveData.
     */
    public static k_2 asObservable(Flow<Boolean> adsEnabled) {
        return toLiveData(adsEnabled);
    }

    /**
     * The ads-on state as a flow.
     */
    public static Flow<Boolean> flowOf(Flow<Boolean> adsEnabled) {
        return adsEnabled;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Appends count SQL bind placeholders ("?,?,?").
     */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** Whether the offer is a one-time (lifetime) product rather than a subscription plan. */
    public static boolean isLifetime(billing.products.PurchaseRequest request) {
        return request.getLifetime() || request.getPackageType().getDurationType() == 0;
    }

    /** Whether the offer is a weekly subscription plan. */
    public static boolean isWeekly(billing.products.PurchaseRequest request) {
        return request.getPackageType().getDurationType() == 2;
    }

    /** The NavController of the nav host [viewId] in [activity]. */
    public static androidx.navigation.NavController findNavController(Activity activity, int viewId) {
        return androidx.navigation.Navigation.findNavController(activity, viewId);
    }

    /**
     * The InMobi request parameters of a mediated load: the mediation extras' string values plus
     * the integration protocol under "tp" as the extras map, and the "keywords" extra as keywords.
     */
    public static AppDatabaseHelper createRequestParameters(Context context, String protocol, Bundle extras) {
        HashMap<String, String> map = new HashMap<>();
        String keywords = null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    map.put(key, (String) value);
                }
            }
            keywords = extras.getString("keywords");
        }
        map.put("tp", protocol);
        return new AppDatabaseHelper(map, keywords, 1);
    }
}
