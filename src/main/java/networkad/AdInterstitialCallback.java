package networkad;

import android.content.Context;

/**
 * A loaded interstitial, ready to show.
 */
public interface AdInterstitialCallback {
    void showAd(Context context);
}
