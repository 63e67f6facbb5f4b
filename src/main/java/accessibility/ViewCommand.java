package accessibility;

import android.view.View;

/**
 * An accessibility action run on a view (the swipe-to-dismiss action of a dismissible view).
 */
public interface ViewCommand {
    /** Returns true when the action was carried out on the view. */
    boolean onSwipeAttempt(View view);
}
