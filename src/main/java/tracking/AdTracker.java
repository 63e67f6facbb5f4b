package tracking;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reports in-house ad impressions and clicks: each tracking URL an ad carries is requested once,
 * in the background; failures are only logged.
 */
public final class AdTracker {
    public static AdTracker instance;

    public final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public AdTracker(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void submitTask(final String trackingUrl) {
        if (TextUtils.isEmpty(trackingUrl)) {
            return;
        }
        executor.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(trackingUrl).openConnection();
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(10_000);
                connection.getResponseCode();
            } catch (Exception e) {
                Log.w("AdTracker", "tracking failed: " + e.getMessage());
            } finally {
                if (connection != null) connection.disconnect();
            }
        });
    }
}
