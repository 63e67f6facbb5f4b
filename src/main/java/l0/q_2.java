package l0;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** ResourcesCompat statics under R8 names: b getColor (no theme), c getFont. */
public final class q_2 {
    private q_2() {
    }

    public static int b(Resources resources, int id) {
        return ResourcesCompat.getColor(resources, id, null);
    }

    public static Typeface c(int id, Context context) {
        return ResourcesCompat.getFont(context, id);
    }
}
