package unit;

import java.util.List;

/**
 * An ad unit of the app and the networks tried for it, in order.
 */
public final class AdUnit {
    public final String adUnitId;
    public final List<AdUnitNetwork> networks;

    public AdUnit(String adUnitId, List<AdUnitNetwork> networks) {
        this.adUnitId = adUnitId;
        this.networks = networks;
    }
}
