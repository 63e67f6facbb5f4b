/*
 * Binds a layout's root plus five mapped views into the superclass's six view fields and tags the
 * root with itself. When bit 0 of dirtyFlags is set, l0 applies margin insets to rootLayout
 * through InsetsBindingAdapter. The root-only constructor maps the slots and runs q0, while the
 * eight-argument one only forwards its arguments.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import insets.InsetsBindingAdapter;

public final class TotalSizeBinding extends ItemInfoBinding {

    public static final SparseIntArray viewIds;

    // State
    public long dirtyFlags;
    /**
     * False on the first inset pass and true from then on.
     */
    public boolean dirty;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.countapp_txt, 1);
        viewIds.put(R.id.func_info, 2);
        viewIds.put(R.id.total_size, 3);
        viewIds.put(R.id.total_txt, 4);
        viewIds.put(R.id.smile_img, 5);
        viewIds.put(R.id.guideline19, 6);
    }

    /**
     * Binds an inflated resolve_done_screen: the root is the body, countapp_txt the title,
     * func_info the content block, smile_img the icon, total_size and total_txt the value and
     * detail texts.
     */
    public TotalSizeBinding(View root) {
        // 7 is one above 6, the top slot in viewIds.
        this(root, d1.e_2.s0(root, 7, null, viewIds));
    }

    private TotalSizeBinding(View root, Object[] views) {
        // Parameter order differs from slot order: slot 5 goes to iconImage, ahead of slots 3 and
        // 4.
        this(null, root, (ConstraintLayout) views[0], (TextView) views[1], (LinearLayout) views[2],
                (AppCompatImageView) views[5], (TextView) views[3], (TextView) views[4]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // dirtyFlags starts at its default of 0, so this call, which sets it to 1, is what makes
        // the first l0 apply insets.
        q0();
    }

    public TotalSizeBinding(Object _bindingComponent, View root, ConstraintLayout rootLayout, TextView titleText, LinearLayout contentLayout, AppCompatImageView iconImage, TextView valueText, TextView detailText) {
        // This path sets no tags and never calls q0, so dirtyFlags stays 0 and o0 returns false
        // until q0 is called.
        super(_bindingComponent, root, rootLayout, titleText, contentLayout, iconImage, valueText, detailText);
    }

    @Override
    public void l0() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // The flags are taken and cleared under the lock, so a q0 during the inset call is
            // kept for the next pass.
            dirtyFlags = 0L;
        }
        boolean visitInsets = (flags & 1L) != 0L;

        if (visitInsets) {
            // dirty is the second flag after the view: false on the first pass and true
            // afterwards.
            InsetsBindingAdapter.applyMarginInsets(this.rootLayout, false, dirty, false, false, false, true);
        }
        if (visitInsets) {
            dirty = true;
        }
    }

    @Override
    public boolean o0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }
}
