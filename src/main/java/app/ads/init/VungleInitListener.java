/*
 * Collects callbacks that wait on SDK initialization and settles them all at once. onSuccess marks
 * the SDK initialized and calls onInitSuccess on each callback. onError clears both flags and
 * passes each callback the text "code : message". Both then empty the list, so each waiting
 * callback is told only once.
 */
package app.ads.init;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;

import java.util.ArrayList;

public final class VungleInitListener implements InitializationListener {

    public static VungleInitListener instance;
    public boolean initializing = false;
    public boolean initialized = false;

    public final ArrayList<InitCallback> pendingCallbacks = new ArrayList<>();

    @Override
    public final void onSuccess() {
        initializing = false;
        initialized = true;
        for (InitCallback callback : pendingCallbacks) {
            callback.callback.onInitSuccess();
        }
        pendingCallbacks.clear();
    }

    @Override
    public final void onError(VungleError initError) {
        initializing = false;
        initialized = false;
        for (InitCallback callback : pendingCallbacks) {
            String errorMessage = initError.getCode() + " : " + initError.getMessage();
            callback.callback.onInitFailed(errorMessage);
        }
        pendingCallbacks.clear();
    }
}
