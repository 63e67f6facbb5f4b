package app.callback2;

import androidx.fragment.app.Fragment;

/**
 * What the lock screen's host offers its fragments.
 */
public interface AppLockCallback {
    /** Shows the given screen in place of the current one. */
    void navigate(Fragment screen);

    /** The package, or in-app function, that the lock screen guards. */
    String lockRequest();
}
