package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour lookup that works on every API level. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
