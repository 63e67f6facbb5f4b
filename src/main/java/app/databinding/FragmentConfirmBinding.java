/*
 * Binds the confirm screen. Seven view slots are collected through e_2.s0 with idToIndex, the
 * private constructor casts them into the base-class fields and keeps the ConstraintLayout root,
 * and q0 marks bit 0 dirty. l0 then applies padding insets to frameLayout, secondaryText and
 * containerLayout and margin insets to the root. It passes flag, which is false on the first pass
 * and set to true right after it.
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

import insets.InsetsBindingAdapter;

import d1.e_2;

public final class FragmentConfirmBinding extends FragmentConfirmBindingBase {
    public static final SparseIntArray idToIndex;
    public boolean flag;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.fragment_confirm_back_img, 4);
        sparseIntArray.put(R.id.fragment_confirm_title_txt, 5);
        sparseIntArray.put(R.id.fragment_confirm_description_txt, 6);
    }

    public FragmentConfirmBinding(View view) {
        this(view, e_2.s0(view, 7, null, idToIndex));
    }

    private FragmentConfirmBinding(View view, Object[] objArr) {
        // Slots 1, 2 and 3 have no idToIndex entry; they become containerLayout, frameLayout and
        // secondaryText, while idToIndex slots 4 and 5 become backImage and titleText.
        super(null, view, (ImageView) objArr[4], (FrameLayout) objArr[2], (TextView) objArr[3], (TextView) objArr[5], (LinearLayout) objArr[1]);
        this.dirtyFlags = -1;
        TextView textView = (TextView) objArr[6];
        this.frameLayout.setTag(null);
        this.secondaryText.setTag(null);
        this.containerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // q0 only ever sets bit 0, so this mask selects the single full rebind. For example, flags
        // of 1 run all four inset calls, and flags of 0 run none and leave flag unchanged.
        long j2 = j & 1;
        if (j2 != 0) {
            InsetsBindingAdapter.applyPaddingInsets(this.frameLayout, false, this.flag, false, false, false, true);
            InsetsBindingAdapter.applyPaddingInsets(this.secondaryText, false, this.flag, false, false, false, true);
            InsetsBindingAdapter.applyPaddingInsets(this.containerLayout, false, this.flag, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.rootLayout, this.flag, false, false, true, false, false);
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
