package adsupport;

/**
 * A Mintegral unit as its SDK asks for it: placement id and unit id.
 */
public final class AdUnitIds {
    public final String placementId;
    public final String unitId;

    public AdUnitIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }
}
