/*
 * Defers one of three static M5 calls on the same arg: code 0 runs M5.b, code 1 runs M5.a, and any
 * other code runs M5.c.
 */
package app.tasks;

import com.inmobi.media.M5;

public final class M5TaskRunnable implements Runnable {

    public final int code;
    public final M5 arg;

    public M5TaskRunnable(M5 arg, int code) {
        this.code     = code;
        this.arg      = arg;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0: M5.b(arg); break;
            case 1: M5.a(arg); break;
            default: M5.c(arg); break;
        }
    }
}
