/*
 * Event callback that dispatches on kind. Kind 0 treats target as a RewardAdHandler, and every
 * other kind treats it as a Controller. The target must match its kind or the cast throws.
 */
package app.lifecycle;

import androidx.lifecycle.f1_2;

import app.database.RewardAdHandler;

import callbacks.Callback;

import callbacks.Event;

import controllers.Controller;

public final class CallbackWrapper implements Callback {
    public final int kind;
    public final Object target;

    public CallbackWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(Event event) {
        switch (this.kind) {
            case 0: {
                RewardAdHandler handler = (RewardAdHandler) this.target;
                // IAP flow 1 is switched off only when d() on the handler's callbackHolder, cast
                // to f1_2, returns null.
                boolean hasResult = ((f1_2) handler.callbackHolder).d() != null;
                if (!hasResult) {
                    handler.setIapFlow1Enabled(false);
                }
                return;
            }
            default: {
                Controller controller = (Controller) this.target;
                int[] stateCodes = Controller.stateCodes;
                // notified is set under the controller's own lock, and handleEvent runs after that
                // lock is released.
                synchronized (controller) {
                    controller.notified = true;
                }
                controller.handleEvent(event);
                return;
            }
        }
    }
}
