/*
 * Binds the login screen. The public constructor collects 12 view slots through e_2.s0 with
 * idToIndex, and the private one casts them into LoginBindingBase fields through the field-wise
 * constructor. It then clears the root's tag, registers the binding as the root's dataBinding tag
 * and calls q0. l0 applies margin insets to the root only, passing flag twice, and sets flag to
 * true after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ad.helper.ui.actionbar.ActionBarAdView;
import com.ironsource.sdk.mediation.R;

import d1.e_2;
import insets.InsetsBindingAdapter;

public final class FragmentLoginBinding extends LoginBindingBase {
    public static final SparseIntArray idToIndex;
    /**
     * Starts at 0; the q0 call in the private constructor sets it to 1, so the first l0 pass
     * applies insets.
     */
    public long dirtyFlags;
    public boolean flag;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.action_bar, 1);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.fragment_login_back_img, 2);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.app_small_icon, 3);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.action_bar_adview, 4);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.fragment_login_viewgroup_cl, 5);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.fragment_login_title_txt, 6);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.fragment_login_description_txt, 7);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.native_container, 8);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.fragment_login_framelayout, 9);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.change_unlock_btn, 10);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.btn_forgot_password, 11);
    }

    public FragmentLoginBinding(View view) {
        this(view, e_2.s0(view, 12, null, idToIndex));
    }

    private FragmentLoginBinding(View view, Object[] objArr) {
        // Slots map to fields as follows: 4 to actionBarAdView, 2 to backImage, 6 to titleText, 7
        // to descriptionText, 3 to appIcon, 8 to nativeContainer, 10 to changeUnlockButton, 5 to
        // viewGroup and 9 to frameLayout. Slot 0 is cast to the ConstraintLayout root.
        this(null, view, (ActionBarAdView) objArr[4], (AppCompatImageView) objArr[2], (TextView) objArr[6], (TextView) objArr[7], (ImageView) objArr[3], (FrameLayout) objArr[8], (TextView) objArr[10], (LinearLayout) objArr[5], (FrameLayout) objArr[9], (ConstraintLayout) objArr[0]);
        this.rootLayout.setTag(null);
        view.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    /**
     * Forwards every view straight to LoginBindingBase without clearing tags or calling q0, so
     * this constructor alone does not mark the binding dirty.
     */
    public FragmentLoginBinding(Object DataBindingComponent, View view, ActionBarAdView actionBarAdView, AppCompatImageView imageView, TextView textView, TextView textView2, ImageView imageView2, FrameLayout frameLayout, TextView textView3, LinearLayout linearLayout, FrameLayout frameLayout2, ConstraintLayout constraintLayout) {
        super(DataBindingComponent, view, actionBarAdView, imageView, textView, textView2, imageView2, frameLayout, textView3, linearLayout, frameLayout2, constraintLayout);
    }

    @Override
    public final void l0() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long j2 = j & 1;
        if (j2 != 0) {
            // Both the first and second inset arguments come from flag: false and false on the
            // first pass, true and true on every pass after it.
            ConstraintLayout constraintLayout = this.rootLayout;
            boolean z = this.flag;
            InsetsBindingAdapter.applyMarginInsets(constraintLayout, z, z, false, true, false, true);
        }
        if (j2 != 0) {
            this.flag = true;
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
