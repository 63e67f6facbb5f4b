/*
 * Binds a language list row holding a title, a button and a separator. The constructor that takes
 * views only forwards them and leaves mDirtyFlags at 0 and the root untagged. The root-only
 * constructor resolves four slots, chains through the private constructor into that one, and then
 * tags the root and calls invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vungle.ads.R;

public final class LanguageItemBinding extends ItemTitleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title id comes from a different R class than the other two entries.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.select_lang_btn, 2);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.sep_line, 3);
    }

    /**
     * Starts at 0 when built from explicit views; the root-only path sets it to 1 through
     * invalidateAll.
     */
    public long mDirtyFlags;

    public LanguageItemBinding(Object component, View root, TextView titleText, View separatorLine,
            ConstraintLayout rootLayout) {
        super(component, root, titleText, separatorLine, rootLayout);
    }

    /** The form the binder mapper builds; slot 0 is the root ConstraintLayout. */
    public LanguageItemBinding(View root) {
        this(root, d1.e_2.s0(root, 4, null, sViewsWithIds));
    }

    private LanguageItemBinding(View root, Object[] bindings) {
        // Slot 2 (select_lang_btn) is mapped but not passed on.
        this(null, root, (TextView) bindings[1], (View) bindings[3], (ConstraintLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        // Only the root-only path stores the binding under the dataBinding key.
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
