// Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config is not served here).
// There is no backend: a fetch leaves fetchedConfigs as it is. metadata keeps the fetch settings
// (minimum_fetch_interval_in_seconds) in the same preferences file name as the real client.
package app.configstore;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 12 * 60 * 60L;

    public final Metadata metadata;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigCache fetchedConfigs;
    public final Executor executor;

    public FetchHandler(Context context, ConfigCache fetchedConfigs, Executor executor) {
        this.metadata = new Metadata(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        this.fetchedConfigs = fetchedConfigs;
        this.executor = executor;
    }

    /** Fetches when the cached values are older than the interval; with no backend nothing arrives. */
    public Task<ConfigContainer> fetch(long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        return fetchedConfigs.get();
    }

    public static final class Metadata {
        public final SharedPreferences preferences;

        Metadata(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
