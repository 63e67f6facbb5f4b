package mintegralinit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.ArrayList;

/**
 * The one Mintegral initialization, shared by all Mintegral adapters. Its result is handed on on
 * the main thread.
 */
public final class MintegralInitListener implements SDKInitStatusListener {
    public static MintegralInitListener instance;

    public boolean initializing;
    public boolean initialized;
    public final ArrayList<MintegralInitCallback> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The SDK is initialized with the application context.
     */
    public static Context applicationOf(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    @Override
    public void onInitSuccess() {
        handler.post(() -> finish(true, null));
    }

    @Override
    public void onInitFail(String message) {
        handler.post(() -> finish(false, message));
    }

    private void finish(boolean success, String error) {
        initializing = false;
        initialized = success;
        ArrayList<MintegralInitCallback> waiting = new ArrayList<>(listeners);
        listeners.clear();
        for (MintegralInitCallback callback : waiting) {
            if (success) {
                callback.callback.onInitSuccess();
            } else {
                callback.callback.onInitFailed(error);
            }
        }
    }
}
