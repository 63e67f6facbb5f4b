/*
 * Static wrappers that each forward to one Android ad-services or ActivityOptions call. Callers
 * pass in the builder, options or manager and get back the object the platform call returns, if
 * any. The methods hold no state, so they can be called in any order.
 */
package ads.platform;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class AdsApiHelper {
    public static void prepare() {
    }

    public static void cleanup() {
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        // Sets a fixed SDK name on the caller's builder and returns what the setter returns, so
        // the call can be chained with other builder calls.
        return builder.setAdsSdkName("AppLovin");
    }

    public static ActivityOptions withBackgroundStartMode(ActivityOptions options) {
        // Allows a background activity start when these options are used with a pending intent,
        // and returns the options object so the caller can keep chaining.
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static void createDeletionRequest() {
        new DeletionRequest.Builder();
    }

    public static void registerSource(MeasurementManager manager, Uri uri, Executor executor,
            OutcomeReceiver receiver) {
        // A null input event means the platform records a view-based source rather than a
        // click-based one. The caller's executor runs the receiver callback.
        manager.registerSource(uri, null, executor, receiver);
    }
}
