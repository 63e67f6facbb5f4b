/*
 * Static helpers that return one rounded display corner from a WindowInsets by passing the
 * platform position constant for that corner; the platform returns null when the corner is not
 * known.
 */
package app.features;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class WindowInsetsCorners {
    public static RoundedCorner getTopLeftCorner(final WindowInsets insets) {
        final RoundedCorner roundedCorner = insets.getRoundedCorner(0);
        return roundedCorner;
    }

    public static RoundedCorner getTopRightCorner(final WindowInsets insets) {
        final RoundedCorner roundedCorner = insets.getRoundedCorner(1);
        return roundedCorner;
    }

    public static RoundedCorner getBottomLeftCorner(final WindowInsets insets) {
        // Positions are not in reading order: bottom-left is 3 and bottom-right is 2, matching the
        // RoundedCorner position constants.
        final RoundedCorner roundedCorner = insets.getRoundedCorner(3);
        return roundedCorner;
    }

    public static RoundedCorner getBottomRightCorner(final WindowInsets insets) {
        final RoundedCorner roundedCorner = insets.getRoundedCorner(2);
        return roundedCorner;
    }
}
