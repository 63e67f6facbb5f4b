package app.host;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.p0_2;

import kotlinx.coroutines.Job;

public final class HostLifecycleObserver  implements p0_2 {

    public final LifecycleHost host;

    public HostLifecycleObserver(LifecycleHost host2) {
        host = host2;
    }
    @h1_2(c0_2.ON_CREATE)
    private  void onCreated() {

        // Paired with the j call in onDestroy, so the host is detached once destroyed.
        AppPermissionHolder.permissionLiveData.f( host);

    }
    @h1_2(c0_2.ON_DESTROY)
    private  void onDestroy() {
        // Clearing active first stops a later pause from starting a new poller.
        ServiceState.active = false;
        Job job = ServiceState.pendingJob ;
        if (job != null) {
            job.cancel(null);
        }
        AppPermissionHolder.permissionLiveData.j( host);
    }
    @h1_2(c0_2.ON_PAUSE)
    private void onPaused() {
        // Polling starts on pause only if active was set elsewhere; resume and destroy both clear
        // it.
        if (ServiceState.active) {
            Job job = ServiceState.pendingJob;
            if (job != null) {
                job.cancel(null);
            }
            // The old job gets a(null) before the new poller replaces it in pendingJob.
            ServiceState.pendingJob = f3.f_2.v0( ServiceState.scope, null, null, new  PermissionPoller(2, null), 3);
        }
    }
    @h1_2(c0_2.ON_RESUME)
    private void onResume() {
        AppPermissionHolder. notifyPermissionChanges();
       host.bind();
        // Because active is cleared after bind, the next pause polls only if something sets it
        // again.
        ServiceState.active = false;
        Job job = ServiceState.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
    }
}
