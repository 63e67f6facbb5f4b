/*
 * Binds the app manager host layout, a root ConstraintLayout (slot 0) holding one
 * FragmentContainerView (slot 1). The constructor reads both from the e_2.s0 array, clears the
 * root's tag and stores itself on the view. With no variables to bind, executeBindings just zeroes
 * dirtyFlags, while invalidateAll sets bit 1 and calls requestRebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class AppManagerHostBinding extends PlainBase {
    /**
     * Only slot 1, the fragment container, is keyed by id; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public AppManagerHostBinding(View view) {
        this(view, e_2.s0(view, 2, null, viewIdMap));
    }

    // Takes the views mapped once before the superclass is constructed.
    private AppManagerHostBinding(View view, Object[] objectArray) {
        super(view, 0, null);
        this.dirtyFlags = -1L;
        FragmentContainerView fragmentContainerView = (FragmentContainerView)objectArray[1];
        ConstraintLayout constraintLayout = (ConstraintLayout)objectArray[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. hasPendingBindings is true exactly while it is set, and the
            // next executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }


    static {
        viewIdMap.put(R.id.appmanager_host_fragment, 1);
    }
}
