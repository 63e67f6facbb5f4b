package pangleads;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/** A Pangle interstitial shown through AdMob mediation: adCallback hears its opening, impression, clicks and close. */
public final class PangleFullScreenAd {
    public MediationAdCallback adCallback;
}
