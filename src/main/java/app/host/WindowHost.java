package app.host;

import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.FragmentActivity;

/**
 * A host whose screen asks for storage access; getViewModel is the screen's activity.
 */
public interface WindowHost extends LifecycleHost {
    FragmentActivity getViewModel();

    void dismissToast();

    Lifecycle getLifecycle();

    void onEvent(PermissionManager event);

    @Override
    default void bind() {
        dismissToast();
    }

    @Override
    default Lifecycle getLifecycle2() {
        return getLifecycle();
    }

    @Override
    default void d(Object value) {
        onEvent((PermissionManager) value);
    }
}
