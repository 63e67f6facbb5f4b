/*
 * Binds the rocket animation screen through RocketAnimationBase and adds inset handling. When bit
 * 1 of dirtyFlags is set, executeBindings applies margin insets to the background view and the
 * rocket layout, passing rotating. It then sets rotating to true, so the first such pass passes
 * false and later ones pass true. invalidateAll sets bit 1 and requests a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.ralnotor.AnimationRocket;

import insets.InsetsBindingAdapter;

public final class RalnoTorBinding extends RocketAnimationBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    /**
     * False until the first executeBindings pass that sees bit 1.
     */
    public boolean rotating;

    /**
     * Does not touch dirtyFlags, so it stays 0 and hasPendingBindings is false until invalidateAll
     * is called.
     */
    public RalnoTorBinding(Object object, View view, View view2, ImageView imageView, ConstraintLayout constraintLayout, AnimationRocket animationRocket, ImageView imageView2, TextView textView) {
        super(object, view, view2, imageView, constraintLayout, animationRocket, imageView2, textView);
    }



    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after invalidateAll, dirtyFlags is 1, l2 is 1, and both margin calls run. A
        // second call with no new invalidateAll finds 0 and skips them.
        long l2 = l & 1L;
        if (l2 != 0L) {
            InsetsBindingAdapter.applyMarginInsets(this.backgroundView, this.rotating, false, false, true, false, false);
            ConstraintLayout constraintLayout = this.rocketLayout;
            boolean bl = this.rotating;
            boolean bl2 = this.rotating;
            // The rocket layout gets rotating in both the first and second flag positions; the
            // background view gets it only in the first.
            InsetsBindingAdapter.applyMarginInsets(constraintLayout, bl, bl2, false, true, false, true);
        }
        // Set after the inset calls, so those calls still see the previous value.
        if (l2 != 0L) {
            this.rotating = true;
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
        viewIdMap.put(R.id.memoryboostter_scanning_img_bg, 2);
        viewIdMap.put(R.id.memory_boost_icon, 3);
        viewIdMap.put(R.id.total_app_txt, 4);
        viewIdMap.put(R.id.guideline28, 5);
        viewIdMap.put(R.id.guideline29, 6);
        viewIdMap.put(R.id.back_img, 7);
        viewIdMap.put(R.id.action_bar_ads_view, 8);
    }
}
