/*
 * Binds the memory booster screen by applying window insets to four of its views. The frame
 * container and the divider get the insets as padding, and the linear container and the recycler
 * view get them as margins. The constructor takes all views as arguments and ends with
 * invalidateAll, so one pass is pending at once. executeBindings applies the insets only on passes
 * where bit 0 of dirtyFlags was set, and records in bindingDone that such a pass has happened.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.ralnotor.MemoryBoosterActionBarBgView;

import insets.InsetsBindingAdapter;

public final class MemoryBoosterBinding2 extends MemoryBoosterBinding {
    public static final SparseIntArray views;
    static {
        
                views = new SparseIntArray();
                views.put(R.id.view_bg, 5);
                views.put(R.id.virus_scanner_actionbar_ll, 6);
                views.put(R.id.back_btn, 7);
                views.put(R.id.action_bar_ads_view, 8);
                views.put(R.id.action_bar_bg_view, 9);
                views.put(R.id.appbar_content, 10);
                views.put(R.id.iv_trash, 11);
                views.put(R.id.total_app_txt, 12);
                views.put(R.id.memory_txt, 13);
                views.put(R.id.tv_memory_remain, 14);
                views.put(R.id.dump_memory_booster_icon, 15);
                views.put(R.id.btn_cooldown, 16);
                views.put(R.id.barrier, 17);
    }

    /**
     * Starts at 0. The constructor calls invalidateAll, which sets it to 1 so the first pass
     * is pending.
     */
    public long dirtyFlags;
    /**
     * False before the first pass that applies insets and true from then on. Its value is what the
     * four inset calls receive.
     */
    public boolean bindingDone;

    public MemoryBoosterBinding2(Object bindingComponent, View root, MemoryBoosterActionBarBgView actionBarBgView, FrameLayout frameLayout, LinearLayout firstLinearLayout,
            ConstraintLayout firstConstraintLayout, ImageView imageView, View firstView, TextView firstTextView, View secondView, TextView secondTextView,
            ConstraintLayout secondConstraintLayout, AnimatedRecyclerView recyclerView, ConstraintLayout thirdConstraintLayout, TextView thirdTextView, View thirdView,
            LinearLayout secondLinearLayout) {
        super(bindingComponent, root, actionBarBgView, frameLayout, firstLinearLayout, firstConstraintLayout, imageView, firstView, firstTextView, secondView,
                secondTextView, secondConstraintLayout, recyclerView, thirdConstraintLayout, thirdTextView, thirdView, secondLinearLayout);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long prevFlag;
        synchronized(this) {
            prevFlag = dirtyFlags;
            // Taking and clearing the flags together under the lock keeps any invalidation that
            // arrives during the inset calls for the next pass.
            dirtyFlags = 0;
        }
        long defaultState2 = prevFlag & 1;
        boolean returnMethodOut0 = this.bindingDone;
        // On the first pass after construction prevFlag is 1, so 1 & 1 = 1 and all four calls run
        // with false. A later pass after another invalidateAll runs them with true.
        if ((defaultState2) != 0) {
            // The two padding calls and the recycler view's margin call pass bindingDone second
            // and true last. The linear container's margin call passes bindingDone first and true
            // fourth.
            InsetsBindingAdapter.applyPaddingInsets(this.mFrameContainer, false, returnMethodOut0,
                false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.mLinearContainer, returnMethodOut0, false,
                false, true, false, false);
            InsetsBindingAdapter.applyPaddingInsets(this.mDividerView, false, returnMethodOut0,
                false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.mRecyclerView, false, returnMethodOut0,
                false, false, false, true);
        }
        if (((defaultState2) != 0)) {
            this.bindingDone = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }

}
