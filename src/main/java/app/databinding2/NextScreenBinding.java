/*
 * Binds a layout holding a body view and a next button. The public constructor gets a three-slot
 * array from e_2.s0. The private constructor passes the body view in slot 1 to SingleViewBinding,
 * casts the button in slot 2, clears the root RelativeLayout's tag, stores itself on the root and
 * calls q0. l0 just zeroes dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ironsource.sdk.mediation.R;

public final class NextScreenBinding extends SingleViewBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // R here is the imported com.ironsource.sdk.mediation.R, so this key is that library's
        // body id; next_screen and the dataBinding tag use the app's R.
        viewIdMap.put(R.id.body, 1);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.next_screen, 2);
    }

    public NextScreenBinding(View rootView) {
        this(rootView, d1.e_2.s0(rootView, 3, null, viewIdMap));
    }

    private NextScreenBinding(View rootView, Object[] bindings) {
        // Slot 1 is typed only as View, so any view class with the body id is accepted.
        super(null, rootView, (View) bindings[1]);
        // Type check for a view the base binding does not keep.
        Button nextButton = (Button) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        rootView.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        t0();
    }
}
