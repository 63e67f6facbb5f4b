// Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members the app calls; no network.
package com.google.android.gms.ads;

import android.app.Activity;

import standin.StandInAdActivity;

/** Shows the placeholder for an interstitial or app-open ad and reports it to the callback. */
public final class StandInFullScreen {
    private StandInFullScreen() {
    }

    public static void showFor(Activity activity, String label, FullScreenContentCallback callback) {
        StandInAdActivity.show(activity, label, new StandInAdActivity.Listener() {
            public void onShown() {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
            }

            public void onClicked() { if (callback != null) callback.onAdClicked(); }

            public void onClosed() { if (callback != null) callback.onAdDismissedFullScreenContent(); }
        });
    }

}
