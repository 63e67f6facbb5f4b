/*
 * Binds a price option row with no bound expressions. The public constructor hands the root, 5
 * slots and viewIndexMap to s0, and the private one casts slots 1 to 4 into the superclass and
 * registers itself on the root. executeBindings only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public
final
class PriceItemBinding
extends
BaseTextRowBinding {
    /**
     * Filled by the static block below, which runs at class initialization, before any constructor
     * passes the map on.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public PriceItemBinding(View view) {
        this(view, d1.e_2.s0(view, 5, null
                , viewIndexMap));
    }
    private PriceItemBinding(
            View view, Object[] objects0
    ) {
        // Argument order is info group (1), price text (3), tick image (4), title text (2),
        // following the slot numbers in viewIndexMap.
        super(null, view, (LinearLayout) objects0[1]
                , (AppCompatTextView) objects0[3]
                , (AppCompatImageView) objects0[4]
                , (AppCompatTextView) objects0[2]);
        ((ConstraintLayout) objects0[0]).setTag(null);

        view.setTag(R.id.dataBinding
                , this);
        invalidateAll();
    }
    static {
        viewIndexMap.put(
                R.id.info_group
                        , 1);
        viewIndexMap.put(
                R.id.title_txt
                        , 2);
        viewIndexMap.put(
                R.id.price_txt
                        , 3);
        viewIndexMap.put(
                R.id.tick_img
                        , 4);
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
            // A nonzero value keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 0x01;
        }
        requestRebind();
    }
}
