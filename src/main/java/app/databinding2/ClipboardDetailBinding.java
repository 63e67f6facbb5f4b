/*
 * Binds a clipboard-detail layout and applies insets to it. The public constructor passes the
 * root, a slot count of 9 and viewIdMap to e_2.s0 and gives the returned array to the private
 * constructor. That constructor casts the slots, passes six of them to IconTextRowBinding, keeps
 * the scroll view and ends with q0. q0 sets bit 0 of dirtyFlags and calls t0. l0 consumes the
 * flags and, when bit 0 is set, runs the InsetsBindingAdapter helpers on the title, the container
 * and the scroll view. o0 reports whether any flag is still pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;

import insets.InsetsBindingAdapter;

public final class ClipboardDetailBinding extends IconTextRowBinding {
    /**
     * Keys are view ids and values are slot indexes in the bindings array; only slots 4 to 8 have
     * entries here, while slots 0 to 3 are read without one.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Stays false until the first l0 pass that sees bit 0, so the first inset calls get false and
     * later ones get true unless the field is reset.
     */
    public boolean animated;
    /**
     * Starts at -1, so every bit reads as set; the constructor's q0 then replaces it with 1.
     */
    public long dirtyFlags = -1;
    public final ScrollView scrollView;

    static {
        viewIdMap.put(R.id.clipboard_detail_screen_btn_back, 4);
        viewIdMap.put(R.id.action_bar_ads_view, 5);
        viewIdMap.put(R.id.clipboard_detail_screen_btn_setting, 6);
        viewIdMap.put(R.id.clipboard_detail_screen_tv_time, 7);
        viewIdMap.put(R.id.clipboard_detail_screen_tv_content, 8);
    }

    public ClipboardDetailBinding(View rootView) {
        // 9 is one more than the highest slot read (8), so each index the private constructor uses
        // falls inside the array.
        this(rootView, d1.e_2.s0(rootView, 9, null, viewIdMap));
    }

    private ClipboardDetailBinding(View rootView, Object[] bindings) {
        super(null, rootView, (ImageView) bindings[4], (TextView) bindings[3], (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (LinearLayout) bindings[1]);
        // Type check for a view the base binding does not keep.
        ActionBarAdViewWithCheck adView = (ActionBarAdViewWithCheck) bindings[5];
        // The four views whose tags are cleared (slots 3, 1, 0 and 2) are exactly the slots with
        // no entry in viewIdMap.
        this.titleText.setTag(null);
        this.container.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, so code holding only the
        // root view can get it back with getTag(R.id.dataBinding).
        rootView.setTag(R.id.dataBinding, this);
        // Must come after scrollView is assigned, because the flag it sets makes l0 use titleText,
        // container and scrollView.
        q0();
    }

    @Override
    public final void l0() {
        long flags;
        boolean setFlags;
        // Reading and zeroing the flags in one synchronized block means a q0 that runs while the
        // insets are applied sets a new flag rather than being wiped by this pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 1, so 1 & 1 is nonzero and the inset calls
        // run; a second l0 with no q0 in between reads 0 and does nothing.
        setFlags = (flags & 1) != 0;
        if (setFlags) {
            InsetsBindingAdapter.applyPaddingInsets(this.titleText, false, this.animated, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.container, this.animated, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(this.scrollView, false, this.animated, false, false, false, true);
        }
        // Set only after the three calls, so they still receive the previous value of animated.
        if (setFlags) {
            animated = true;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
