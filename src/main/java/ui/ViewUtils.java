package ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * View tree helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Whether view sits directly in parent.
     */
    public static boolean isChildOf(View view, ViewGroup parent) {
        return view != null && view.getParent() == parent;
    }
}
