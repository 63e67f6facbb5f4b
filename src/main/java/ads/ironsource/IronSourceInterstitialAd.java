/*
 * Holds an interstitial config and a load callback, and drives the IronSource show. showAd
 * registers this ad and its data with the shared InterstitialManager, then asks IronSource to show
 * the configured ad unit. Errors become AdError2 failures on the load callback unless the
 * destroyed flag is set.
 */
package ads.ironsource;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;

import callback.AdLoadCallback;
import networkad.AdInterstitialCallback;
import ads.config.InterstitialAdConfig;
import ads.mediation.InterstitialAd2;
import app.db.tasks.AdError2;
import ironsourceads.InterstitialManager;

public final class IronSourceInterstitialAd implements AdInterstitialCallback {
    public final InterstitialAdConfig adConfig;
    public final AdLoadCallback callback;

    public boolean destroyed = false;
    public InterstitialAd2 adData;

    public IronSourceInterstitialAd(InterstitialAdConfig config,
                                    AdLoadCallback callback) {
        this.adConfig = config;
        this.callback = callback;
    }

    public final void reportError(IronSourceError error) {
        if (destroyed) {
            return;
        }

        // The message has the form "[code] : message", so code 3 with "timeout" gives "[3] :
        // timeout".
        AdError2 adError = new AdError2("[" + error.getErrorCode() + "] : " + error.getErrorMessage());
        callback.onFailure(adError);
    }

    @Override
    public void showAd(Context context) {
        String id = (String) adConfig.adUnitId;
        // The manager receives this ad and its data before showInterstitial runs, so its state
        // already points here when the show begins.
        InterstitialManager.instance.register(this);
        InterstitialManager.instance.pendingAd = adData;
        IronSource.showInterstitial(id);
    }
}
