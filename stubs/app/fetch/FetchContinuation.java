// Stand-in for the fetch step of Firebase Remote Config's ConfigFetchHandler.fetch
// (firebase-config is not served here): runs after the cached values are read.
package app.fetch;

import app.configstore.ConfigContainer;
import app.configstore.FetchHandler;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.util.Map;

public final class FetchContinuation implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final FetchHandler handler;
    private final long minimumFetchIntervalInSeconds;
    private final Map<String, String> headers;

    public FetchContinuation(FetchHandler handler, long minimumFetchIntervalInSeconds,
            Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        return handler.fetch(minimumFetchIntervalInSeconds, headers);
    }
}
