package ads.screen;

import android.content.Context;
import android.view.View;

/**
 * An in-house banner-style ad screen whose close label counts down before it can be tapped.
 */
public final class BannerAdScreen {
    public final Context context;
    /** The close label (a TextView); null when the layout has none. */
    public View closeView;
    /** Set once the countdown has run out. */
    public boolean finished;

    public BannerAdScreen(Context context) {
        this.context = context;
    }
}
