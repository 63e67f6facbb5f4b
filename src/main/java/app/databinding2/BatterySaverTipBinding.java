/*
 * Binds the battery saver tip card. The constructor takes a 12-slot array from e_2.s0 and passes
 * the close icon (slot 2) and the got-it view (slot 11) to IconTextBase. The background image,
 * title, description and step texts are read only into locals. No values are bound, so
 * executeBindings only clears dirtyFlags, invalidateAll sets bit 1 and calls requestRebind, and
 * hasPendingBindings reports whether that bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class BatterySaverTipBinding extends IconTextBase {
    /**
     * Eleven ids map to slots 1 to 11. Slot 0 is the root ConstraintLayout, which is why e_2.s0 is
     * given 12 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public BatterySaverTipBinding(View view) {
        this(view, e_2.s0(view, 12, null, viewIdMap));
    }

    // Takes the views mapped once before the superclass is constructed.
    private BatterySaverTipBinding(View view, Object[] objectArray) {
        // Every slot is cast to an AppCompat type, so the layout must hold AppCompatImageView and
        // AppCompatTextView at these ids or the cast throws.
        super(null, view, (AppCompatImageView)objectArray[2], (AppCompatTextView)objectArray[11]);
        // All bits are set here, then replaced by 1 when invalidateAll runs at the end.
        this.dirtyFlags = -1L;
        AppCompatImageView appCompatImageView = (AppCompatImageView)objectArray[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView)objectArray[6];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView)objectArray[8];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView)objectArray[10];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView)objectArray[4];
        AppCompatTextView appCompatTextView6 = (AppCompatTextView)objectArray[5];
        AppCompatTextView appCompatTextView7 = (AppCompatTextView)objectArray[7];
        AppCompatTextView appCompatTextView8 = (AppCompatTextView)objectArray[9];
        AppCompatTextView appCompatTextView9 = (AppCompatTextView)objectArray[3];
        ConstraintLayout constraintLayout = (ConstraintLayout)objectArray[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }


    static {
        viewIdMap.put(R.id.background_img, 1);
        viewIdMap.put(R.id.close_icon, 2);
        viewIdMap.put(R.id.title_txt, 3);
        viewIdMap.put(R.id.description_txt, 4);
        viewIdMap.put(R.id.step1_txt, 5);
        viewIdMap.put(R.id.content_step1_txt, 6);
        viewIdMap.put(R.id.step2_txt, 7);
        viewIdMap.put(R.id.content_step2_txt, 8);
        viewIdMap.put(R.id.step3_txt, 9);
        viewIdMap.put(R.id.content_step3_txt, 10);
        viewIdMap.put(R.id.got_it_btn, 11);
    }
}
