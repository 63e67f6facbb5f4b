package app.mediation;

import android.os.Bundle;
import android.util.Log;

import com.garterix.ads.mediation.adapter.MediationAdapter;

/**
 * The ad networks a unit's waterfall can name, each with its adapter class and its SDK keys.
 */
public enum AdNetwork {
    ADMOB("com.garterix.ads.mediation.admob.AdmobAdapter"),
    APPLOVIN("com.garterix.ads.mediation.applovin.AppLovinAdapter", "sdkKey", "YOUR_APPLOVIN_SDK_KEY"),
    IRONSOURCE("com.garterix.ads.mediation.ironsource.IronSourceAdapter", "appKey", "YOUR_IRONSOURCE_APP_KEY"),
    LIFTOFF("com.garterix.ads.mediation.liftoff.LiftoffAdapter", "appId", "YOUR_LIFTOFF_APP_ID"),
    PANGLE("com.garterix.ads.mediation.pangle.PangleAdapter", "appId", "YOUR_PANGLE_APP_ID"),
    MINTEGRAL("com.garterix.ads.mediation.mintegral.MintegralAdapter", "appId", "YOUR_MINTEGRAL_APP_ID", "appKey", "YOUR_MINTEGRAL_APP_KEY"),
    INHOUSE("com.garterix.ads.mediation.inhouse.InHouseAdapter");

    private final String adapterClass;
    private final String[] keys;

    AdNetwork(String adapterClass, String... keys) {
        this.adapterClass = adapterClass;
        this.keys = keys;
    }

    /**
     * A new adapter for one load, or null when this build has no adapter for the network.
     */
    public MediationAdapter createAdapter() {
        try {
            return (MediationAdapter) Class.forName(adapterClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            Log.w("MediationAd", "[" + name() + "] no adapter: " + e);
            return null;
        }
    }

    /**
     * The SDK keys the network's initialize reads.
     */
    public Bundle initParameters() {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < keys.length; i += 2) {
            bundle.putString(keys[i], keys[i + 1]);
        }
        return bundle;
    }
}
