/*
 * Binds the app-lock settings screen to its layout. The public constructor gets a 26-slot view
 * array from e_2.s0 using sViewIds, hands the cast slots to the superclass, tags the root with
 * this binding and calls invalidateAll. invalidateAll sets bit 0x2 of mDirtyFlags and calls
 * requestRebind. executeBindings takes and clears the flags under the same lock and, when that bit
 * is set, calls InsetsBindingAdapter on three views with mBound, which is false on the first pass
 * only.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;
import insets.InsetsBindingAdapter;

public final class AppLockSettingBinding extends SettingsContentBinding {

    /**
     * Starts at -1L with every bit set, so hasPendingBindings is true from construction and the
     * first executeBindings sees bit 0x2 even before invalidateAll runs (-1L & 0x2 = 2).
     */
    public long mDirtyFlags = -1L;

    // false until the first binding pass has run
    public boolean mBound;

    /**
     * Maps layout view ids to slots 4 through 25. Slots 0 to 3 have no entry here, and the
     * constructor reads slot 0 as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.applock_setting_screen_btn_back, 4);
        sViewIds.put(R.id.action_bar_ads_view, 5);
        sViewIds.put(R.id.request_permission_button, 6);
        sViewIds.put(R.id.applock_setting_btn_reset_password, 7);
        sViewIds.put(R.id.applock_setting_screen_btn_visible_pattern_line, 8);
        sViewIds.put(R.id.applock_setting_switch_visible_pattern_line, 9);
        sViewIds.put(R.id.btn_fingerprint_state, 10);
        sViewIds.put(R.id.tv_fingerprint, 11);
        sViewIds.put(R.id.switch_fingerprint, 12);
        sViewIds.put(R.id.applock_setting_btn_relock_after_screen_off, 13);
        sViewIds.put(R.id.applock_setting_iv_relock_after_screen_off_checkbox, 14);
        sViewIds.put(R.id.applock_setting_btn_relock_after_app_closed, 15);
        sViewIds.put(R.id.applock_setting_iv_relock_after_app_closed_checkbox, 16);
        sViewIds.put(R.id.applock_setting_btn_intruder_mugshot, 17);
        sViewIds.put(R.id.applock_setting_switch_intruder_mugshot, 18);
        sViewIds.put(R.id.applock_setting_btn_chances_allowed, 19);
        sViewIds.put(R.id.applock_setting_tv_chances_allowed, 20);
        sViewIds.put(R.id.btn_minus, 21);
        sViewIds.put(R.id.applock_setting_tv_chances_time, 22);
        sViewIds.put(R.id.btn_plus, 23);
        sViewIds.put(R.id.btn_add_secret_question, 24);
        sViewIds.put(R.id.applock_setting_tv_add_security_question, 25);
    }
    public AppLockSettingBinding(View root) {
        this(root, e_2.s0(root, 26, null, sViewIds));
    }

    private AppLockSettingBinding(View root, Object[] bindings) {
        super(null, root, ((FrameLayout) bindings[3]), ((LinearLayout) bindings[19]), ((LinearLayout) bindings[17]), ((LinearLayout) bindings[15]), ((LinearLayout) bindings[13]), ((TextView) bindings[7]), ((ImageView) bindings[16]), ((ImageView) bindings[14]), ((ImageView) bindings[4]), ((LinearLayout) bindings[8]), ((SwitchCompat) bindings[18]), ((SwitchCompat) bindings[9]), ((TextView) bindings[20]), ((TextView) bindings[22]), ((LinearLayout) bindings[24]), ((LinearLayout) bindings[10]), ((AppCompatImageView) bindings[21]), ((AppCompatImageView) bindings[23]), ((TextView) bindings[6]), ((NestedScrollView) bindings[2]), ((SwitchCompat) bindings[12]), ((LinearLayout) bindings[1]), ((TextView) bindings[11]));
        this.frameContainer.setTag(null);
        this.scrollContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rowFour.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, once the superclass fields and tags are in place, so the rebind it requests
        // finds a complete binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 matters, because executeBindings tests nothing else; a value without it
            // would make the next pass do nothing.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidateAll that arrives during
        // the pass sets them again instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass mBound is false, so the first two calls get true only in the last
        // argument and rowFour only in the fourth; later passes also pass true in the mBound
        // position.
        if ((dirtyFlags & 0x2L) != 0) {
            InsetsBindingAdapter.applyPaddingInsets(this.frameContainer, false, mBound, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.scrollContainer, false, mBound, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.rowFour, mBound, false, false, true, false, false);
        }
        // Must come after the calls above so the first pass hands them false; moving it earlier
        // would make the first pass look like a repeat.
        if ((dirtyFlags & 0x2L) != 0) {
            mBound = true;
        }
    }
}
