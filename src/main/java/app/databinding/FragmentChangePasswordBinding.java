/*
 * Binds the change-password screen. The public constructor collects 13 view slots through e_2.s0
 * with idToIndex, and the private constructor casts them into the base-class fields, keeps the
 * ConstraintLayout root and calls q0 to mark bit 0 dirty. An l0 pass with that bit set applies
 * InsetsBindingAdapter to the subtitle, the container and the root, then sets enabled to true, so
 * every later pass sends true for that argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.ad.helper.ui.actionbar.ActionBarAdView;

import insets.InsetsBindingAdapter;

import d1.e_2;

public final class FragmentChangePasswordBinding extends ChangePasswordBindingBase {
    public static final SparseIntArray idToIndex;
    /**
     * Starts false, so the first l0 pass sends false to the inset adapters.
     */
    public boolean enabled;
    public long dirtyFlags;
    public final ConstraintLayout rootView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.file_scanner_result_actionbar, 3);
        sparseIntArray.put(R.id.fragment_change_password_back_img, 4);
        sparseIntArray.put(R.id.fragment_change_password_change_mode_ll, 5);
        sparseIntArray.put(R.id.action_bar_adview, 6);
        sparseIntArray.put(R.id.fragment_change_password_change_mode_txt, 7);
        sparseIntArray.put(R.id.fragment_change_password_change_mode_img, 8);
        sparseIntArray.put(R.id.fragment_change_password_title_txt, 9);
        sparseIntArray.put(R.id.fragment_change_password_description_txt, 10);
        sparseIntArray.put(R.id.native_container, 11);
        sparseIntArray.put(R.id.fragment_change_password_framelayout, 12);
    }

    public FragmentChangePasswordBinding(View view) {
        this(view, e_2.s0(view, 13, null, idToIndex));
    }

    private FragmentChangePasswordBinding(View view, Object[] objArr) {
        // Slot numbers must agree with idToIndex: fragment_change_password_framelayout maps to 12
        // and becomes frameLayout, and native_container maps to 11 and becomes nativeContainer.
        // Slots 0, 1 and 2 have no idToIndex entry and are cast to the root, containerLayout and
        // subtitleText.
        super(null, view, (ActionBarAdView) objArr[6], (ImageView) objArr[4], (ImageView) objArr[8], (LinearLayout) objArr[5], (TextView) objArr[7], (TextView) objArr[10], (FrameLayout) objArr[12], (TextView) objArr[2], (TextView) objArr[9], (LinearLayout) objArr[1], (FrameLayout) objArr[11]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[3];
        this.subtitleText.setTag(null);
        this.containerLayout.setTag(null);
        this.rootView = (ConstraintLayout) objArr[0];
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a q0 call that lands after this
            // point sets bit 0 again for the next pass rather than being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long j2 = j & 1;
        if (j2 != 0) {
            InsetsBindingAdapter.applyPaddingInsets(this.subtitleText, false, this.enabled, false, false, false, true);
            InsetsBindingAdapter.applyPaddingInsets(this.containerLayout, false, this.enabled, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.rootView, this.enabled, false, false, true, false, false);
        }
        if (j2 != 0) {
            this.enabled = true;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        t0();
    }
}
