package t0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** ViewCompat statics under R8 names: u sets the window-insets listener, v the transition name. */
public final class p0_2 {
    private p0_2() {
    }

    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void v(View view, String transitionName) {
        ViewCompat.setTransitionName(view, transitionName);
    }
}
