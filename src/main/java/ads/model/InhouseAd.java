package ads.model;

import parcel.AdData;

/**
 * One loaded in-house ad, ready to be shown by its loader.
 */
public final class InhouseAd {
    public final AdData data;

    public InhouseAd(AdData data) {
        this.data = data;
    }
}
