package app.host;

import androidx.fragment.app.FragmentActivity;

/**
 * A host whose screen asks for the overlay permission; getPresenter is the screen's activity.
 */
public interface DialogHost extends LifecycleHost {
    FragmentActivity getPresenter();

    void dispatchEvent(Object permissions);

    @Override
    default void d(Object value) {
        dispatchEvent(value);
    }
}
