package app.host;

import androidx.lifecycle.Lifecycle;

/**
 * A host that dismisses its hint toast on resume and checks the permission state it is given.
 */
public interface ViewHost extends LifecycleHost {
    void dismissToast();

    Lifecycle getLifecycle();

    void bindPermissions(PermissionManager permissionManager);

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
        bindPermissions((PermissionManager) value);
    }
}
