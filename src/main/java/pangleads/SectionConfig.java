package pangleads;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/** A Pangle app-open ad shown through AdMob mediation: adCallback hears its opening, impression, clicks and close. */
public final class SectionConfig {
    public MediationAdCallback adCallback;
}
