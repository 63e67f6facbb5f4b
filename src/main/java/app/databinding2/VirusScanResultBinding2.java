/*
 * Binds the virus scan result screen from a fifteen-slot view array. Some slots go to base class
 * fields and others are only cast. The tags of the root and of five base views are cleared, and
 * the binding is stored on the root. Each dirty pass then writes padding or margin insets into
 * those five views, passing mIsShown as false on the first pass and true afterwards. Dirty state
 * is one long guarded by the instance lock: q0 sets it, o0 reads it, and l0 takes and clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;

import insets.InsetsBindingAdapter;

public final class VirusScanResultBinding2 extends CoolerListBinding {

    /**
     * The ids fill slots 6 to 14. Slot 0 is the root ConstraintLayout, and slots 1 to 5 have no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_danger, 6);
        sViewsWithIds.put(R.id.virus_scanner_actionbar_ll, 7);
        sViewsWithIds.put(R.id.virus_scanner_result_back_img, 8);
        sViewsWithIds.put(R.id.action_bar_ads_view, 9);
        sViewsWithIds.put(R.id.btn_setting, 10);
        sViewsWithIds.put(R.id.bg_img, 11);
        sViewsWithIds.put(R.id.virus_show_more_size_risk, 12);
        sViewsWithIds.put(R.id.virus_show_more_viewgroup_safe_ll, 13);
        sViewsWithIds.put(R.id.virus_scanner_result_title_safe_txt, 14);
    }
    // False until the first binding pass has run.
    public boolean mIsShown;

    // Maps the views of the layout and hands them to the private constructor.
    public VirusScanResultBinding2(View root) {
        this(root, d1.e_2.s0(root, 15, null, sViewsWithIds));
    }

    private VirusScanResultBinding2(View root, Object[] bindings) {
        // Arguments go to the base class by position, so the slot order here must match its
        // parameter order.
        super(null, root, (ImageView) bindings[11], (AppCompatImageView) bindings[10]
        , (LinearLayout) bindings[5], (View) bindings[6], (ImageView) bindings[8]
        , (AnimatedRecyclerView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[12]
        , (TextView) bindings[4], (LinearLayout) bindings[2]
        );
        // Only type-checked; the base class does not keep these views.
        ActionBarAdViewWithCheck actionBarAdsView = (ActionBarAdViewWithCheck) bindings[9];
        LinearLayout actionBarLayout = (LinearLayout) bindings[7];
        TextView safeTitleText = (TextView) bindings[14];
        LinearLayout safeLayout = (LinearLayout) bindings[13];
        this.headerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.coolerList.setTag(null);
        this.footerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.bottomLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }

    // Tells whether a rebind is pending.
    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Applies the padding and margin insets to the result views when the binding is dirty.
    @Override
    public final void l0() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once before the calls, so all five views get the same value in one pass.
        boolean isShown = mIsShown;
        if ((dirtyFlags & 0x1L) != 0) {
            InsetsBindingAdapter.applyPaddingInsets(this.headerLayout, isShown, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(this.coolerList, false, isShown, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.footerLayout, isShown, false, false, true, false, false);
            InsetsBindingAdapter.applyPaddingInsets(this.subtitleText, false, isShown, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.bottomLayout, isShown, false, false, true, false, false);
        }
        // Flipped after the inset calls, so the first pass uses false and only later passes use
        // true. A pass that finds the dirty bit clear changes neither the views nor the flag.
        if ((dirtyFlags & 0x1L) != 0) {
            mIsShown = true;
        }
    }

    /**
     * All bits are set, so bit 0 is on and the first l0 would apply insets even before q0 runs.
     * The constructor's q0 then sets the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
