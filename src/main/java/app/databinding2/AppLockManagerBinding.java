/*
 * Concrete binding for the app-lock manager layout. The public constructor asks e_2.s0 for six
 * view slots keyed by viewIds. The private constructor casts slots 5, 1 and 3 into the
 * SwitchRowBinding base and clears the tag of slot 0. q0 marks the binding dirty and then calls
 * t0, o0 reports whether that mark is still set, and l0 clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class AppLockManagerBinding extends SwitchRowBinding {

    /**
     * Starts at -1, but the q0 call at the end of construction sets it to 1; o0 treats any
     * non-zero value as dirty.
     */
    public long dirtyFlags = -1;
    /**
     * Maps each layout id to its slot in the bindings array. Ids take slots 1 through 5 and slot 0
     * is left for the root, which is why 6 is passed to s0.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.intruder_button, 1);
        viewIds.put(R.id.applock_manager_iv_advanced, 2);
        viewIds.put(R.id.select_all_button, 3);
        viewIds.put(R.id.header_title, 4);
        viewIds.put(R.id.check_button, 5);
    }

    public AppLockManagerBinding(View root) {
        this(root, e_2.s0(root, 6, null, viewIds));
    }

    // The layout's views are looked up once and shared by the base binding and this one.
    private AppLockManagerBinding(View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout has a different view type at that id.
        super(null, root, (SwitchCompat) bindings[5],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        // Clearing under the object lock pairs with the locked read in o0 and the locked write in
        // q0.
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
