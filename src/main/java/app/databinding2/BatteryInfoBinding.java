/*
 * Binds a battery details panel: status, health, type, capacity and last full charge, each with a
 * title text view and, except status, a content text view. The view array from e_2.s0 is cast, and
 * only the four content views go to TextQuadBinding. The constructor then tags the root and calls
 * q0, so the binding starts dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class BatteryInfoBinding extends TextQuadBinding {
    // View ids mapped to their binding indexes
    public static final SparseIntArray batteryInfoIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Titles and contents alternate from index 2, and each content view takes the index after
        // its title; for example, health_txt is 2 and health_content_txt is 3.
        batteryInfoIds.put(R.id.status_txt, 1);
        batteryInfoIds.put(R.id.health_txt, 2);
        batteryInfoIds.put(R.id.health_content_txt, 3);
        batteryInfoIds.put(R.id.type_txt, 4);
        batteryInfoIds.put(R.id.type_content_txt, 5);
        batteryInfoIds.put(R.id.capacity_txt, 6);
        batteryInfoIds.put(R.id.capacity_content_txt, 7);
        batteryInfoIds.put(R.id.last_full_charge_txt, 8);
        batteryInfoIds.put(R.id.last_full_charge_content_txt, 9);
    }

    public BatteryInfoBinding(View root) {
        // Length 10 covers slot 0 and the nine mapped indexes 1 to 9.
        this(root, e_2.s0(root, 10, null, batteryInfoIds));
    }

    // Maps the layout's views once, then hands them to the base binding
    private BatteryInfoBinding(View root, Object[] bindings) {
        // Passed in the order capacity (7), health (3), last full charge (9), type (5); status_txt
        // at 1 and the title views at even indexes are not handed on.
        super(null, root,
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }

}
