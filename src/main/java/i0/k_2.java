package i0;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;

/** ActivityOptionsCompat.Api21Impl under its R8 name: b makes a scene transition animation. */
public final class k_2 {
    private k_2() {
    }

    @SafeVarargs
    public static ActivityOptions b(Activity activity, Pair<View, String>... sharedElements) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements);
    }
}
