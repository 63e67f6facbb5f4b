/*
 * Binds a settings row with a title, a description, a switch and a separator, and no bound
 * expressions. The root-view constructor hands the root, 5 slots and viewIndexMap to s0 and
 * forwards the cast slots through the public constructor. It then clears slot 0's tag, registers
 * itself on the root and invalidates. executeBindings only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vungle.ads.R;

public
final
class SwitchRowBinding3
extends
SwitchRowBinding2 {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Zero until invalidateAll sets 0x01.
     */
    public long dirtyFlags;
    static {
        viewIndexMap.put(
                R.id.title
                        , 1);
        viewIndexMap.put(
                com.ironsource.sdk.mediation.R.id.description
                        , 2);
        viewIndexMap.put(
                com.eliteantivirus.booster.applock.R.id.enable_button
                        , 3);
        viewIndexMap.put(
                com.eliteantivirus.booster.applock.R.id.sep_line
                        , 4);
    }
    public SwitchRowBinding3(View root) {
        this(root, d1.e_2.s0(root, 5, null, viewIndexMap));
    }

    private SwitchRowBinding3(View root, Object[] views) {
        // Slot 1 is the title, 3 the switch, 4 the separator, 0 the layout and 2 the description;
        // slot 0 is both the container and the view whose tag is cleared.
        this(null, root, (TextView) views[1], (SwitchCompat) views[3], (View) views[4], (ConstraintLayout) views[0],
                (TextView) views[2]);
        ((View) views[0]).setTag(null);
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Forwards to the superclass only; it does not tag the root or invalidate.
     */
    public SwitchRowBinding3(
            Object component
            , View root
            , TextView view0
                    , SwitchCompat successView
                    , View dividerView
                    , ConstraintLayout container
                    , TextView subtitleView
    ) {
        super(component, root, view0
                , successView
                , dividerView
                , container
                , subtitleView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x01;
        }
        requestRebind();
    }
}
