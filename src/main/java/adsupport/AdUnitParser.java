package adsupport;

import android.text.TextUtils;

import app.ads.AdHelpers;
import callback.AdLoadCallback;

/**
 * Splits a configured Mintegral unit "placementId:unitId" into its two ids; a unit without a
 * placement part uses the one id for both. An empty unit fails the load.
 */
public final class AdUnitParser {
    private AdUnitParser() {
    }

    public static AdUnitIds parse(String configured, AdLoadCallback callback) {
        if (TextUtils.isEmpty(configured)) {
            AdHelpers.reportError("Failed to request ad. Mintegral placement id and unit id are null or empty.", callback);
            return null;
        }
        int colon = configured.indexOf(':');
        if (colon < 0) {
            return new AdUnitIds(configured, configured);
        }
        String placementId = configured.substring(0, colon);
        String unitId = configured.substring(colon + 1);
        if (placementId.isEmpty() || unitId.isEmpty()) {
            AdHelpers.reportError("Failed to request ad. Invalid Mintegral unit: " + configured, callback);
            return null;
        }
        return new AdUnitIds(placementId, unitId);
    }
}
