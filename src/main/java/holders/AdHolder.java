package holders;

/** The InMobi full-screen ad (an InMobiInterstitial) an interstitial or rewarded renderer loads. */
public final class AdHolder {
    public Object ad;

    public AdHolder(Object ad) {
        this.ad = ad;
    }
}
