package initializer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import adbase.AdAdapterBase;

/**
 * The one Google Mobile Ads initialization, shared by all AdMob adapters.
 */
public final class AdmobInitializer implements OnInitializationCompleteListener {
    public static AdmobInitializer instance;

    public boolean initializing;
    public boolean initialized;
    public final ArrayList<InitListenerWrapper> listeners = new ArrayList<>();

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        initializing = false;
        initialized = true;
        ArrayList<InitListenerWrapper> waiting = new ArrayList<>(listeners);
        listeners.clear();
        for (InitListenerWrapper wrapper : waiting) {
            wrapper.listener.onInitSuccess();
        }
    }

    /**
     * The request for one load, with the config's keywords.
     */
    public static AdRequest buildAdRequest(AdAdapterBase config) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (config.adRequest != null) {
            for (String keyword : config.adRequest.keywords) {
                builder.addKeyword(keyword);
            }
        }
        return builder.build();
    }
}
