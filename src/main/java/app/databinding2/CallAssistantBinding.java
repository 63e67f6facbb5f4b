/*
 * Binds a layout whose only mapped child is a fragment container. The public constructor resolves
 * two slots by id, and the private one passes the container to the parent, tags the root and marks
 * everything dirty. hasPendingBindings, invalidateAll and executeBindings share one flag word
 * under this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class CallAssistantBinding extends RootViewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the fragment container; the count of 2 given to s0 covers it and slot 0.
        sViewsWithIds.put(R.id.callassistant_host_fragment, 1);
    }

    public long mDirtyFlags = -1L;

    public CallAssistantBinding(View root) {
        this(root, e_2.s0(root, 2, null, sViewsWithIds));
    }

    private CallAssistantBinding(View root, Object[] bindings) {
        // Slot 1 is cast to FragmentContainerView, so changing that view's class in the layout
        // throws ClassCastException here.
        super(root, (FragmentContainerView) bindings[1],
                null
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under the dataBinding key so the binding can be found again from its root view.
        root.setTag(R.id.dataBinding, this);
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
