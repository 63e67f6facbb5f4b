/*
 * Defers one of three static rc_2 calls on the same arg: code 0 runs rc_2.c, code 1 runs rc_2.a,
 * and any other code runs rc_2.b.
 */
package app.tasks;

import com.inmobi.media.rc_2;

public final class RcTaskRunnable implements Runnable {

    public final int code;
    public final rc_2 arg;

    public RcTaskRunnable(rc_2 arg, int code) {
        this.code     = code;
        this.arg      = arg;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0: rc_2.c(arg);break;
            case 1: rc_2.a(arg); break;
            default: rc_2.b(arg); break;
        }
    }
}
