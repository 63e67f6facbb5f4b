/*
 * A ResultUtils subclass carrying one integer code, fixed at construction.
 */
package app.setup;

import results.ResultUtils;

public final class StatusException extends ResultUtils {
    public final int code;

    public StatusException(int code) {
        this.code = code;
    }
}
