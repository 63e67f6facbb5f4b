package pangleads;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

/** A Pangle rewarded ad shown through AdMob mediation: adCallback hears its opening, impression, clicks, close and the reward earned. */
public final class AppLockViewModel {
    public MediationRewardedAdCallback adCallback;
}
