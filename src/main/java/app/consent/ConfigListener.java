package app.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.garterix.ads.mediation.adapter.MediationAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ads.config.AdExtras;
import app.mediation.AdNetwork;
import app.ui.ads.AdUtils;
import callback.InitCallback;
import unit.AdUnit;
import unit.AdUnitNetwork;

/**
 * The ad-unit configuration and the one-time set-up of the networks it names. Loaders call
 * initialize and go on in onInitializeSuccess; while ads are off (premium) they get
 * onInitializeFail and nothing loads.
 */
public final class ConfigListener {

    public static ConfigListener instance;

    /**
     * Show rules of the configuration.
     */
    public static final class AdConfig {
        /** Units whose full-screen ads do not start the pause between full-screen ads. */
        public final Set<String> exemptAdUnitIds = new HashSet<>();
        /** Units that keep an ad loaded ahead of the place that shows it. */
        public final Set<String> preloadAdUnitIds = new HashSet<>();
        /** Least time between two full-screen ads. */
        public long fullScreenIntervalMs = 30_000L;
        /** Units that are not shown at all. */
        public final Set<String> blockedAdUnitIds = new HashSet<>();
    }

    /** The waterfall used for a unit that the configuration does not list on its own. */
    public static final List<AdNetwork> DEFAULT_WATERFALL = Arrays.asList(AdNetwork.ADMOB, AdNetwork.APPLOVIN,
            AdNetwork.IRONSOURCE, AdNetwork.LIFTOFF, AdNetwork.PANGLE, AdNetwork.MINTEGRAL, AdNetwork.INHOUSE);

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, AdUnit> adUnits = new HashMap<>();
    private final AdConfig adConfig = new AdConfig();
    private final List<AppListener> pending = new ArrayList<>();
    private final Set<AdNetwork> enabledNetworks = EnumSet.copyOf(DEFAULT_WATERFALL);
    private boolean initializing;
    private boolean initialized;

    public ConfigListener(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        putAdUnit(ads.manager.AdRegistry.TRIGGER_AD_UNIT_ID, AdNetwork.INHOUSE);
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    /**
     * Sets a unit's own waterfall, replacing the default one for it.
     */
    public void putAdUnit(String adUnitId, AdNetwork... networks) {
        List<AdUnitNetwork> list = new ArrayList<>();
        for (AdNetwork network : networks) {
            list.add(new AdUnitNetwork(network, adUnitId));
        }
        adUnits.put(adUnitId, new AdUnit(adUnitId, list));
    }

    /**
     * The unit's waterfall; a unit id the configuration does not list gets the default waterfall,
     * each network asked with the same unit id. An empty id has no unit.
     */
    public AdUnit findAdUnit(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return null;
        }
        AdUnit unit = adUnits.get(adUnitId);
        if (unit != null) {
            return unit;
        }
        List<AdUnitNetwork> list = new ArrayList<>();
        for (AdNetwork network : DEFAULT_WATERFALL) {
            if (enabledNetworks.contains(network)) {
                list.add(new AdUnitNetwork(network, adUnitId));
            }
        }
        return new AdUnit(adUnitId, list);
    }

    /**
     * Sets up every network once, then tells the listener. Listeners that come while the set-up
     * runs wait for it.
     */
    public void initialize(AppListener listener) {
        if (!AdUtils.isAdsEnabled()) {
            listener.onInitializeFail();
            return;
        }
        if (initialized) {
            listener.onInitializeSuccess();
            return;
        }
        pending.add(listener);
        if (initializing) {
            return;
        }
        initializing = true;
        final AdNetwork[] networks = enabledNetworks.toArray(new AdNetwork[0]);
        final int[] remaining = {networks.length};
        for (final AdNetwork network : networks) {
            MediationAdapter adapter = network.createAdapter();
            InitCallback callback = new InitCallback() {
                private boolean done;

                @Override
                public void onInitSuccess() {
                    Log.w("MediationAd", "[" + network.name() + "] onInitializationSucceeded");
                    finish();
                }

                @Override
                public void onInitFailed(String error) {
                    Log.w("MediationAd", "[" + network.name() + "] onInitializationFailed : " + error);
                    finish();
                }

                private void finish() {
                    if (done) return;
                    done = true;
                    handler.post(() -> {
                        if (--remaining[0] == 0) onNetworksReady();
                    });
                }
            };
            if (adapter == null) {
                callback.onInitFailed("no adapter");
                continue;
            }
            try {
                adapter.initialize(context, new AdExtras(network.initParameters()), callback);
            } catch (RuntimeException e) {
                callback.onInitFailed(String.valueOf(e.getMessage()));
            }
        }
        if (networks.length == 0) {
            onNetworksReady();
        }
    }

    private void onNetworksReady() {
        initializing = false;
        initialized = true;
        List<AppListener> listeners = new ArrayList<>(pending);
        pending.clear();
        for (AppListener listener : listeners) {
            if (AdUtils.isAdsEnabled()) {
                listener.onInitializeSuccess();
            } else {
                listener.onInitializeFail();
            }
        }
    }

    /**
     * Drops the set-up state so the next load sets the networks up again.
     */
    public void refresh() {
        if (!initializing) {
            initialized = false;
        }
    }
}
