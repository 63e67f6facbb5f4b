package title;

import android.graphics.Typeface;
import android.view.View;

import com.google.android.material.internal.CollapsingTextHelper;

/**
 * The collapsing title of a toolbar layout: applies a loaded typeface to the collapsed title and
 * lays the title out again.
 */
public final class CollapsingTitleHelper {
    public final CollapsingTextHelper textHelper;

    public CollapsingTitleHelper(View view) {
        textHelper = new CollapsingTextHelper(view);
    }

    /** Returns true when the typeface differs from the current collapsed one and was applied. */
    public boolean applyCollapsedTypeface(Typeface typeface) {
        if (typeface == textHelper.getCollapsedTypeface()) {
            return false;
        }
        textHelper.setCollapsedTypeface(typeface);
        return true;
    }

    public void recalculate(boolean forceRecalculate) {
        textHelper.recalculate(forceRecalculate);
    }
}
