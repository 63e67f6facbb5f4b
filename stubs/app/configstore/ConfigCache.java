// Stand-in for Firebase Remote Config's ConfigCacheClient (firebase-config is not served here):
// holds one ConfigContainer in memory; nothing is fetched, so it stays empty until put() is called.
package app.configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    private ConfigContainer container;

    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }

    public synchronized void put(ConfigContainer value) {
        container = value;
    }
}
