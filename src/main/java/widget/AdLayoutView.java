package widget;

import android.content.Context;
import android.widget.FrameLayout;

import layout.AdLayoutConfig;

/**
 * An ad view that can move between slots; its config names the placeholder it leaves behind.
 */
public class AdLayoutView extends FrameLayout {
    public final AdLayoutConfig config;

    public AdLayoutView(Context context, AdLayoutConfig config) {
        super(context);
        this.config = config;
    }
}
