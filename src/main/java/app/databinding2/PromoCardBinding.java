/*
 * Concrete binding that keeps its root ConstraintLayout as mboundView0 and applies margin insets
 * to it. Construction casts entries 1 to 5 of the e_2.s0 array into the base class, stores the
 * root, tags the root view with this binding and sets the dirty flag to 1. executeBindings takes
 * and clears the flag under the lock; when bit 1 is set, it runs the inset call and then sets
 * mHasExecution.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;
import insets.InsetsBindingAdapter;

public final class PromoCardBinding extends ContentBinding {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Set once the first binding pass has run
    public boolean mHasExecution;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public PromoCardBinding(View view) {
        // The count 6 covers indexes 0 to 5: index 0 is the root and indexes 1 to 5 are the mapped
        // views.
        this(view, e_2.s0(view, 6, null, sViewsWithIds));
    }

    private PromoCardBinding(View view, Object[] bindings) {
        // Arguments go in as button text, close icon, description text, label image and title
        // text, that is, indexes 5, 1, 4, 2 and 3.
        super(null, view, (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Kept as a field because executeBindings applies insets to this view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Clearing inside the same lock as the read keeps a concurrent invalidateAll from
            // being lost.
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            // mHasExecution fills the first two flag positions. Both are false on the first pass,
            // since it becomes true only after this call.
            InsetsBindingAdapter.applyMarginInsets(this.mboundView0, this.mHasExecution, this.mHasExecution, false, true, false, true);
        }
        if ((j & 1) != 0) {
            this.mHasExecution = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.label_img, 2);
        sViewsWithIds.put(R.id.title_txt, 3);
        sViewsWithIds.put(R.id.description_txt, 4);
        sViewsWithIds.put(R.id.button_txt, 5);
    }
}
