package lg;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import i0.j_2;
import i0.k_2;
import s0.b_2;

/** ActivityOptionsCompat.makeSceneTransitionAnimation under its R8 name p. */
public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings("unchecked")
    public static j_2 p(Activity activity, b_2<View, String>... sharedElements) {
        Pair<View, String>[] pairs = new Pair[sharedElements.length];
        for (int i = 0; i < pairs.length; i++) {
            pairs[i] = Pair.create(sharedElements[i].a, sharedElements[i].b);
        }
        return new j_2(k_2.b(activity, pairs));
    }
}
