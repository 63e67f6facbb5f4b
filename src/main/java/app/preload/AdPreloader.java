package app.preload;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import ads.mediation.InterstitialAd2;
import app.db.tasks.AdError2;
import app.looping.AdsLoader;
import listener.InterstitialListener;
import preload.PreloadCache;

/**
 * Keeps one interstitial loaded per ad unit ahead of the place that shows it. Nothing is loaded
 * for a premium user, and becoming premium drops what was loaded.
 */
public final class AdPreloader {
    public static final AdPreloader instance = new AdPreloader();

    public boolean isPremium;
    public final Map<String, InterstitialAd2> loadedAds = new HashMap<>();
    private final Map<String, Boolean> loading = new HashMap<>();

    public void preload(Context context, final String adUnitId) {
        if (isPremium || !AdsLoader.isPreloadEnabled(adUnitId) || loadedAds.containsKey(adUnitId)
                || loading.containsKey(adUnitId)) {
            return;
        }
        loading.put(adUnitId, Boolean.TRUE);
        InterstitialAd2.load(context, adUnitId, new InterstitialListener<InterstitialAd2>() {
            @Override
            public void onAdLoaded(InterstitialAd2 ad) {
                loading.remove(adUnitId);
                if (!isPremium) {
                    loadedAds.put(adUnitId, ad);
                }
            }

            @Override
            public void onAdFailedToLoad(AdError2 error) {
                loading.remove(adUnitId);
            }
        });
    }

    /**
     * Takes the unit's loaded ad out, or null when none is kept.
     */
    public InterstitialAd2 take(String adUnitId) {
        return loadedAds.remove(adUnitId);
    }

    public void release() {
        loadedAds.clear();
        PreloadCache.instance.release();
    }
}
