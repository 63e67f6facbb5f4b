// Stand-in for FirebaseRemoteConfig (firebase-config is not served here). One instance per
// process, like Firebase.remoteConfig; no backend, so only defaults or put() values are read.
package app.remoteconfig;

import android.content.Context;
import app.configstore.ConfigCache;
import app.configstore.ConfigContainer;
import app.configstore.FetchHandler;
import app.configstore.ParameterHandler;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RemoteConfig {
    private static RemoteConfig instance;

    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigCache fetchedCache = new ConfigCache();
    public final ConfigCache activatedCache = new ConfigCache();
    public final ConfigCache defaultsCache = new ConfigCache();
    public final FetchHandler fetchHandler;
    public final ParameterHandler parameterHandler;

    public RemoteConfig(Context context) {
        fetchHandler = new FetchHandler(context, fetchedCache, executor);
        parameterHandler = new ParameterHandler(activatedCache, defaultsCache);
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /** Makes the fetched values the active ones; true when there was something new to activate. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchedCache.getBlocking();
        if (fetched == null || fetched == activatedCache.getBlocking()) {
            return Tasks.forResult(false);
        }
        activatedCache.put(fetched);
        return Tasks.forResult(true);
    }
}
