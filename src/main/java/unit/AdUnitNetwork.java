package unit;

import app.mediation.AdNetwork;

/**
 * One step of a unit's waterfall: the network and its own unit id.
 */
public final class AdUnitNetwork {
    public final AdNetwork network;
    public final String unitId;

    public AdUnitNetwork(AdNetwork network, String unitId) {
        this.network = network;
        this.unitId = unitId;
    }
}
