package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** ReportFragment.LifecycleCallbacks under its R8 name; every callback goes to the real one. */
public final class r1_2 implements Application.ActivityLifecycleCallbacks {
    private final Application.ActivityLifecycleCallbacks d = new ReportFragment.LifecycleCallbacks();

    @Override public void onActivityCreated(Activity a, Bundle b) { d.onActivityCreated(a, b); }
    @Override public void onActivityPostCreated(Activity a, Bundle b) { d.onActivityPostCreated(a, b); }
    @Override public void onActivityStarted(Activity a) { d.onActivityStarted(a); }
    @Override public void onActivityPostStarted(Activity a) { d.onActivityPostStarted(a); }
    @Override public void onActivityResumed(Activity a) { d.onActivityResumed(a); }
    @Override public void onActivityPostResumed(Activity a) { d.onActivityPostResumed(a); }
    @Override public void onActivityPrePaused(Activity a) { d.onActivityPrePaused(a); }
    @Override public void onActivityPaused(Activity a) { d.onActivityPaused(a); }
    @Override public void onActivityPreStopped(Activity a) { d.onActivityPreStopped(a); }
    @Override public void onActivityStopped(Activity a) { d.onActivityStopped(a); }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { d.onActivitySaveInstanceState(a, b); }
    @Override public void onActivityPreDestroyed(Activity a) { d.onActivityPreDestroyed(a); }
    @Override public void onActivityDestroyed(Activity a) { d.onActivityDestroyed(a); }
}
