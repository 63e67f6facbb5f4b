/*
 * Carries an rc_2 and an InMobiAdRequestStatus so the status can be reported later: code 0 passes
 * both to rc_2.a, and any other code passes them to rc_2.b. The status is forwarded exactly as
 * given.
 */
package app.tasks;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.rc_2;

public final class StatusTaskRunnable implements Runnable {

    public final int code;
    public final rc_2 arg;
    public final InMobiAdRequestStatus status;

    public StatusTaskRunnable(rc_2 view, InMobiAdRequestStatus status, int code) {
        this.code     = code;
        this.arg      = view;
        this.status   = status;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0: rc_2.a(arg, status); break;
            default: rc_2.b(arg, status); break;
        }
    }
}
