/*
 * Loads an interstitial for a placement through the mediation class of the same simple name and
 * shows it as soon as it loads. Load and show callbacks map onto the listener's success or
 * failure.
 */
package ads;

import android.content.Context;

import java.lang.ref.WeakReference;

import ads.trigger.AdEventListener;
import listener.AppWallListener;
import listener.InterstitialListener;
import app.db.tasks.AdError2;

public final class InterstitialAd2 extends BaseAd implements InterstitialListener, AppWallListener {


    public InterstitialAd2(String placementId, AdEventListener listener) {
        super(placementId, listener);
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void load(Context context) {
        destroyed = false;
        this.context = new WeakReference<>(context);
        ads.mediation.InterstitialAd2.load(context, placementId, this);
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The mediation class shares this class's simple name, so it must be written fully
        // qualified here.
        final ads.mediation.InterstitialAd2 interstitialAd = (ads.mediation.InterstitialAd2) ad;
        if (destroyed) {
            return;
        }

        Context context = this.context.get();
        if (context == null) {
            listener.onAdFailed();
            return;
        }

        // Pointing the loaded ad's listener at this object routes its show callbacks to onAdShowed
        // and onAdFailedToShow below.
        interstitialAd.listener = this;
        interstitialAd.show(context);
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
