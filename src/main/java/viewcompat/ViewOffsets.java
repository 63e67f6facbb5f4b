package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** Moves views horizontally; animatorMap holds the running animators of views. */
public final class ViewOffsets {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewOffsets() {
    }

    public static void offsetHorizontally(int offset, View view) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
