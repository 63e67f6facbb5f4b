package ironsourcesdk;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.InitializationListener;

import java.util.ArrayList;

/**
 * The one ironSource initialization. Callers that come while it runs wait for it; without an
 * answer within the timeout the waiting callers are told it failed.
 */
public final class IronSourceManager implements InitializationListener {
    public static IronSourceManager instance;

    public boolean initializing;
    public boolean initialized;
    public final ArrayList<IronSourceInitCallback> pendingCallbacks = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeoutRunnable = () -> finish(false, "IronSource SDK initialization timed out.");

    @Override
    public void onInitializationComplete() {
        handler.post(() -> finish(true, null));
    }

    private void finish(boolean success, String error) {
        handler.removeCallbacks(timeoutRunnable);
        if (!initializing) {
            return;
        }
        initializing = false;
        initialized = success;
        ArrayList<IronSourceInitCallback> waiting = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (IronSourceInitCallback callback : waiting) {
            if (success) {
                callback.callback.onInitSuccess();
            } else {
                callback.callback.onInitFailed(error);
            }
        }
    }
}
