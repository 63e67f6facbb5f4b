package app.databinding2;

import android.view.View;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

/**
 * The similar-photo screen's loading block (duplicate_loading_layout), included by
 * SelectorListBinding as its itemBinding. It binds no views of its own; the screen shows and
 * hides its root.
 */
public final class DuplicateLoadingBinding extends LayoutBinding {

    /** All bits set at start, so o0 reports pending work until the first l0 clears it. */
    public long dirtyFlags = -1L;

    public DuplicateLoadingBinding(View root) {
        this(root, e_2.s0(root, 1, null, null));
    }

    private DuplicateLoadingBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }
}
