/*
 * Binds an unlock screen. The public constructor hands the root, 15 slots and viewIndexMap to s0.
 * The private one casts slots into the superclass fields, type-checks the views it does not keep,
 * clears tags, stores itself on the root and invalidates. A pass with bit 0x1 set applies padding
 * insets to containerLayout and dividerView, each given the applied flag, then sets applied to
 * true.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;

import insets.InsetsBindingAdapter;

public
final
class UnlockScreenBinding
extends
BaseActionBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * False in the first pass and true afterwards, so the insets calls receive false only once.
     */
    public boolean applied;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    public long dirtyFlags = -1L;
    public UnlockScreenBinding(View view) {
        this(view, d1.e_2.s0(view, 15, null
                , viewIndexMap));
    }
    private UnlockScreenBinding(
            View view, Object[] objects0
    ) {
        // Slots must agree with viewIndexMap: 8 is back_button, 14 enable_button, 7 messager_iv,
        // and 10, 12 and 11 are plane_1_iv, plane_2_iv and plane_3_iv. Slots 1 and 2 have no map
        // entry.
        super(null, view, (ImageView) objects0[8]
                , (LinearLayout) objects0[2]
                , (Button) objects0[14]
                , (ImageView) objects0[7]
                , (View) objects0[1]
                , (ImageView) objects0[10]
                , (ImageView) objects0[12]
                , (ImageView) objects0[11]);
        // Views not kept by the binding are still checked for their types.
        ActionBarAdViewWithCheck actionBarAdsView = (ActionBarAdViewWithCheck) objects0[9];
        Guideline guideline = (Guideline) objects0[4];
        Guideline guideline2 = (Guideline) objects0[5];
        ImageView headerImage = (ImageView) objects0[3];
        TextView messageText = (TextView) objects0[13];
        TextView unlockStateText = (TextView) objects0[6];
        this.containerLayout.setTag(null);
        ((ConstraintLayout) objects0[0]).setTag(null);
        this.dividerView.setTag(null);

        // Registers this binding on the root under the dataBinding id before the first
        // invalidation.
        view.setTag(R.id.dataBinding
                , this);
        invalidateAll();
    }
    static {
        viewIndexMap.put(
                R.id.imageView3
                        , 3);
        viewIndexMap.put(
                R.id.guideline
                        , 4);
        viewIndexMap.put(
                R.id.guideline2
                        , 5);
        viewIndexMap.put(
                R.id.tv_unlock_state
                        , 6);
        viewIndexMap.put(
                R.id.messager_iv
                        , 7);
        viewIndexMap.put(
                R.id.back_button
                        , 8);
        viewIndexMap.put(
                R.id.action_bar_ads_view
                        , 9);
        viewIndexMap.put(
                R.id.plane_1_iv
                        , 10);
        viewIndexMap.put(
                R.id.plane_3_iv
                        , 11);
        viewIndexMap.put(
                R.id.plane_2_iv
                        , 12);
        viewIndexMap.put(
                R.id.textView43
                        , 13);
        viewIndexMap.put(
                R.id.enable_button
                        , 14);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // After invalidateAll the flags are 0x1, and 0x1 & 0x1 is 1, so the block runs; the
        // initial -1 would pass too.
        long dirtyFlagsAndDirtyFlags = dirtyFlags & 0x1;
        if (dirtyFlagsAndDirtyFlags != 0) {
            boolean applied = this.applied;

            // applied goes in the second argument here and in the first argument for dividerView.
            InsetsBindingAdapter.applyPaddingInsets(this.containerLayout, false
                    , applied, false, false, false
                    , true);
            InsetsBindingAdapter.applyPaddingInsets(this.dividerView, applied
                    , false, false, true, false
                    , false);
        }
        if (dirtyFlagsAndDirtyFlags != 0) {

            // Set after both calls so they read the value from before this pass.
            this.applied = true;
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
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
