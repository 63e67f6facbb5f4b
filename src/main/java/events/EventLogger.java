package events;

import android.os.Bundle;

/** Sends one crash-reporting breadcrumb event, its parameters in a bundle, to analytics. */
public interface EventLogger {
    void logEvent(Bundle params);
}
