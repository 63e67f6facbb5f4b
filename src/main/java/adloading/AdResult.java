package adloading;

import com.inmobi.ads.InMobiBanner;

/** The InMobi banner an InMobi banner renderer loads into. */
public final class AdResult {
    public InMobiBanner inMobiBanner;

    public AdResult(InMobiBanner inMobiBanner) {
        this.inMobiBanner = inMobiBanner;
    }
}
