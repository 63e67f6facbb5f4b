package app.host;

import android.widget.Toast;

import gq.x1_2;

/**
 * Static state shared across hosts; HostLifecycleObserver reads and writes active and pendingJob.
 */
public  abstract class ServiceState {
    public static  boolean active;

    public static x1_2 pendingJob ;

     public static final lq.f_2 scope = com.bumptech.glide.c_2.e();

    public static Toast toast;
}
