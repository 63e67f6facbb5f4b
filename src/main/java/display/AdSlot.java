package display;

import android.view.ViewGroup;

/**
 * A place in a screen that shows an ad view.
 */
public final class AdSlot {
    public final ViewGroup container;

    public AdSlot(ViewGroup container) {
        this.container = container;
    }
}
