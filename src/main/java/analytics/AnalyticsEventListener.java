package analytics;

import android.os.Bundle;

/** Receives every event logged through {@link Analytics}, with its parameters. */
public interface AnalyticsEventListener {
    void onEvent(String eventName, Bundle params);
}
