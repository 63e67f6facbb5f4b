package app.host;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.g1_2;

/**
 * A screen waiting for a permission the user grants in the system settings. HostLifecycleObserver
 * ties it to the screen's lifecycle: it receives every permission change through d and bind on
 * each resume.
 */
public interface LifecycleHost extends g1_2 {

     /**
      * HostLifecycleObserver calls this on every resume, after permission changes are notified.
      */
     void bind();

     Lifecycle getLifecycle2();

}
