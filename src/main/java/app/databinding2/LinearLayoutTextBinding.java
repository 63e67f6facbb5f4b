/*
 * Concrete binding for a LinearLayout holding one AppCompatTextView. The public constructor asks
 * e_2.s0 for two slots, slot 1 being the view with id R.id.content, and passes that view to
 * TextBaseBinding. q0 sets the dirty mark and calls t0, o0 reports it, and l0 clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ironsource.sdk.mediation.R;

import d1.e_2;

public final class LinearLayoutTextBinding extends TextBaseBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The key is R.id.content from the R class imported above, while the dataBinding tag below
        // names the app's own R in full, so the two ids come from different resource classes.
        viewIds.put(R.id.content, 1);
    }

    public LinearLayoutTextBinding(View root) {
        this(root, e_2.s0(root, 2, null, viewIds));
    }

    // The layout's views are looked up once and shared by the base binding and this one.
    private LinearLayoutTextBinding(View root, Object[] bindings) {
        // The cast throws ClassCastException if the content view is not an AppCompatTextView.
        super(null, root, (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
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
}
