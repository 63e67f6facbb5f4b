/*
 * Static state shared across hosts: an active flag, the current poller job, one createMainScope
 * scope and a toast.
 */
package app.host;

import android.widget.Toast;

import kotlinx.coroutines.Job;

public  abstract class ServiceState {
    public static  boolean active;

    public static Job pendingJob ;

     public static final lq.f_2 scope = com.bumptech.glide.MiscUtilsKt.createMainScope();

    public static Toast toast;
}
