package app.host;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.g1_2;

public interface LifecycleHost extends g1_2 {

     /**
      * HostLifecycleObserver calls this on every resume, after permission changes are notified.
      */
     void bind();

     e0_2 getLifecycle2();

}
