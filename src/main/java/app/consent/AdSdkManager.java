package app.consent;

import android.content.Context;
import android.util.Log;

/**
 * Made by MediationAdInitProvider before the application starts; owns the ad configuration.
 */
public final class AdSdkManager {

    public static AdSdkManager instance;

    public final Context context;
    /** Where the ad configuration comes from. */
    public final ConfigListener configSource;

    public AdSdkManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (ConfigListener.instance == null) {
            ConfigListener.instance = new ConfigListener(this.context);
        }
        configSource = ConfigListener.instance;
    }

    /**
     * Asks for the ad configuration again; the next load sets the networks up with it.
     */
    public void refresh() {
        Log.w("MediationAd", "Start update new ad config.....");
        ConfigListener.instance.refresh();
    }
}
