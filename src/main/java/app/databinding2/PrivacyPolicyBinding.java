/*
 * Binds a privacy-policy screen and applies insets to it. The public constructor gets a
 * twelve-slot array from e_2.s0 keyed by viewIdMap. The private constructor passes five slots to
 * ImageTextBaseBinding, casts six others, keeps the root ConstraintLayout, clears two tags, stores
 * itself on the root and calls q0. q0 sets bit 0 and calls t0. When l0 sees bit 0, it applies
 * margin insets to the root layout and padding insets to actionText, then sets animated, so later
 * passes request animation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eliteantivirus.booster.applock.R;

import insets.InsetsBindingAdapter;

public final class PrivacyPolicyBinding extends ImageTextBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * False for the first inset pass and true after it, because l0 sets it only once its inset
     * calls are done.
     */
    public boolean animated;
    /**
     * -1 marks every bit pending until the constructor's q0 sets 1.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // Entries start at slot 2: slot 0 is the root layout and slot 1 the view later passed as
        // actionText, and neither has an id here.
        viewIdMap.put(R.id.center_horizontal_linel, 2);
        viewIdMap.put(R.id.back_img, 3);
        // The only id taken from com.vungle.ads.R; the rest use the app's R.
        viewIdMap.put(com.vungle.ads.R.id.title, 4);
        viewIdMap.put(R.id.sub_title, 5);
        viewIdMap.put(R.id.content_policy_txt, 6);
        viewIdMap.put(R.id.splash_icon, 7);
        viewIdMap.put(R.id.bottom_content_ln, 8);
        viewIdMap.put(R.id.text_des_privacy, 9);
        viewIdMap.put(R.id.privacy_policy_txt, 10);
        viewIdMap.put(R.id.and_tv, 11);
    }

    public PrivacyPolicyBinding(View rootView) {
        // 12 is one past the highest mapped slot, 11.
        this(rootView, d1.e_2.s0(rootView, 12, null, viewIdMap));
    }

    private PrivacyPolicyBinding(View rootView, Object[] bindings) {
        // Base order is icon (slot 3), title (6), message (10), close image (7), action text (1);
        // the view with id content_policy_txt therefore becomes the base's titleText.
        super(null, rootView, (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[10], (AppCompatImageView) bindings[7], (TextView) bindings[1]);
        // Type checks for views the base binding does not keep.
        TextView andText = (TextView) bindings[11];
        LinearLayout bottomContent = (LinearLayout) bindings[8];
        Guideline centerLine = (Guideline) bindings[2];
        TextView subTitle = (TextView) bindings[5];
        TextView privacyDescription = (TextView) bindings[9];
        TextView title = (TextView) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two views whose tags are cleared are exactly the two slots with no entry in
        // viewIdMap.
        this.actionText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long flags;
        boolean setFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a q0 during the inset calls is
            // kept for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 1, so 1 & 1 runs the inset calls with
        // animated false; a later pass after another q0 runs them with true.
        setFlags = (flags & 1) != 0;
        if (setFlags) {
            InsetsBindingAdapter.applyMarginInsets(this.rootLayout, this.animated, false, false, true, false, false);
            InsetsBindingAdapter.applyPaddingInsets(this.actionText, false, this.animated, false, false, false, true);
        }
        // Done after the calls so the first pass still receives false.
        if (setFlags) {
            animated = true;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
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
