/*
 * Binds the file scan host layout: a root ConstraintLayout (slot 0) and a FragmentContainerView
 * (slot 1) from the two-slot array of e_2.s0. The constructor clears the root's tag, stores the
 * binding under R.id.dataBinding and marks it dirty. executeBindings has nothing to bind and only
 * resets dirtyFlags, which invalidateAll sets back to 1 before calling requestRebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class FileScanHostFragmentBinding extends PlainBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public FileScanHostFragmentBinding(View view) {
        this(view, e_2.s0(view, 2, null, viewIdMap));
    }

    // Takes the views mapped once before the superclass is constructed.
    private FileScanHostFragmentBinding(View view, Object[] objectArray) {
        super(view, 0, null);
        // Immediately overwritten with 1 by the invalidateAll call at the end of this constructor.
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
        // The flag is read under the same lock that executeBindings and invalidateAll use, so a
        // value set on another thread is seen.
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }


    static {
        viewIdMap.put(R.id.file_scan_host_fragment, 1);
    }
}
