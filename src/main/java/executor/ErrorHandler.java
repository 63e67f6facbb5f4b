/*
 * Callback that receives a Throwable. The interface also exposes one shared d0_2 instance as
 * defaultHandler.
 */
package executor;

import androidx.work.d0_2;

public interface ErrorHandler {
    public static final d0_2 defaultHandler = new d0_2();

    void handleError(Throwable throwable);
}
