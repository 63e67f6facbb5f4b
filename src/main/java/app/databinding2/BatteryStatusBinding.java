package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.eliteantivirus.booster.applock.R;

/**
 * Binding with seven id-mapped text views. The base keeps three of them; the other four are only
 * cast.
 */
public final class BatteryStatusBinding extends ThreeTextViewsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_txt, 1);
        sViewsWithIds.put(R.id.temperature_num_txt, 2);
        sViewsWithIds.put(R.id.temperature_sub_txt, 3);
        sViewsWithIds.put(R.id.voltage_num_txt, 4);
        sViewsWithIds.put(R.id.voltage_sub_txt, 5);
        sViewsWithIds.put(R.id.power_num_txt, 6);
        sViewsWithIds.put(R.id.power_sub_txt, 7);
    }

    // Maps the views of the layout and hands them to the private constructor.
    public BatteryStatusBinding(View root) {
        // 8 is the highest index (7) plus one; it must grow with the map.
        this(root, d1.e_2.s0(root, 8, null, sViewsWithIds));
    }

    private BatteryStatusBinding(View root, Object[] bindings) {
        // The base receives indices 6, 2 and 4 in that order, not index order. All three share one
        // type, so a swap still compiles and hands the base the wrong views.
        super(null, root, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4]);
        // Only type-checked; the base class does not keep these views.
        AppCompatTextView powerSubText = (AppCompatTextView) bindings[7];
        AppCompatTextView statusText = (AppCompatTextView) bindings[1];
        AppCompatTextView temperatureSubText = (AppCompatTextView) bindings[3];
        AppCompatTextView voltageSubText = (AppCompatTextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }

    // Tells whether a rebind is pending.
    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Runs the pending bindings; this layout has none, so the flags are only cleared.
    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit set at start, so a pass is pending until q0 narrows it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
