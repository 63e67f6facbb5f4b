/*
 * Concrete binding for a layout with one header TextView inside a root ConstraintLayout. The
 * view-only constructor asks e_2.s0 for two slots keyed by viewIds. It then chains to the
 * four-argument constructor with slot 1 as the text and slot 0 as the layout, clears slot 0's tag,
 * tags root with this binding and calls q0. l0, o0 and q0 manage the one dirty mark.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.eliteantivirus.booster.applock.R;

public final class HeaderTextBinding extends TextLayoutBaseBinding {

    /**
     * Has no initializer, so it is 0 until the q0 call in the constructor sets it to 1.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.header_text, 1);
    }

    @Override
    public final void l0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        t0();
    }

    /**
     * Does no tagging and no q0 call; only the view-based path below does those.
     */
    public HeaderTextBinding(Object bindingComponent, View root, android.widget.TextView headerText,
                               androidx.constraintlayout.widget.ConstraintLayout constraintLayout) {
        super(bindingComponent, root, headerText, constraintLayout);
    }

    /** The form the binder mapper builds; slot 0 is the root ConstraintLayout. */
    public HeaderTextBinding(View root) {
        this(root, d1.e_2.s0(root, 2, null, viewIds));
    }

    private HeaderTextBinding(View root, Object[] bindings) {
        this(null, root, (android.widget.TextView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        // The tag is set after the chained constructor returns, so the base binding is complete
        // before the root points to it.
        root.setTag(R.id.dataBinding, this);
        q0();
    }

}
