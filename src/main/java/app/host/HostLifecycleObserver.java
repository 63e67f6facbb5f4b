/*
 * Connects one LifecycleHost to the shared ServiceState through lifecycle callbacks. On create the
 * host is passed to permissionLiveData.f, and on destroy to permissionLiveData.j. On pause, and
 * only while ServiceState.active is set, pendingJob is replaced with a PermissionPoller job on
 * ServiceState.scope. Resume and destroy both clear active and cancel pendingJob. Resume first
 * calls notifyPermissionChanges and then the host's bind.
 */
package app.host;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlinx.coroutines.Job;

public final class HostLifecycleObserver  implements LifecycleObserver {

    public final LifecycleHost host;

    public HostLifecycleObserver(LifecycleHost host2) {
        host = host2;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private  void onCreated() {

        AppPermissionHolder.permissionLiveData.f( host);

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private  void onDestroy() {
        ServiceState.active = false;
        Job job = ServiceState.pendingJob ;
        if (job != null) {
            job.cancel(null);
        }
        AppPermissionHolder.permissionLiveData.j( host);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPaused() {
        if (ServiceState.active) {
            Job job = ServiceState.pendingJob;
            if (job != null) {
                job.cancel(null);
            }
            // The old job is cancelled just above, so two pauses in a row leave only the newest
            // poller in pendingJob.
            ServiceState.pendingJob = f3.f_2.v0( ServiceState.scope, null, null, new  PermissionPoller(2, null), 3);
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        AppPermissionHolder. notifyPermissionChanges();
       host.bind();
        ServiceState.active = false;
        Job job = ServiceState.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
    }
}
