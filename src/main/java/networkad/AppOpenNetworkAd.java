package networkad;

import android.content.Context;

/**
 * A loaded app-open ad, ready to show.
 */
public interface AppOpenNetworkAd {
    void showAd(Context context);
}
