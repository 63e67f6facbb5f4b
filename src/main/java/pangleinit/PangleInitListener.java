package pangleinit;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.ArrayList;

/**
 * The one Pangle initialization, shared by all Pangle adapters.
 */
public final class PangleInitListener implements PAGSdk.PAGInitCallback {
    public static PangleInitListener instance;

    public boolean initializing;
    public boolean initialized;
    public final ArrayList<PangleInitCallback> listeners = new ArrayList<>();

    @Override
    public void success() {
        initializing = false;
        initialized = true;
        ArrayList<PangleInitCallback> waiting = new ArrayList<>(listeners);
        listeners.clear();
        for (PangleInitCallback callback : waiting) {
            callback.callback.onInitSuccess();
        }
    }

    @Override
    public void fail(int code, String message) {
        initializing = false;
        initialized = false;
        ArrayList<PangleInitCallback> waiting = new ArrayList<>(listeners);
        listeners.clear();
        for (PangleInitCallback callback : waiting) {
            callback.callback.onInitFailed(code + " : " + message);
        }
    }
}
