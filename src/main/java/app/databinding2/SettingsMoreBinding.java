/*
 * Binds a ten-slot screen layout and, when l0 finds the dirty bit set, applies inset settings to
 * its root ConstraintLayout and ScrollView. Those two views come from unkeyed slots 0 and 1 and
 * are kept in this class, while a back image and five ItemSettingCustom rows go to the superclass.
 * switchChecked is passed to both inset calls and then forced true, so only the first dirty pass
 * sees false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;
import com.example.antivirus.applock.clean.ui.settingmore.ItemSettingCustom;

import insets.InsetsBindingAdapter;

import d1.e_2;

public final class SettingsMoreBinding extends SettingsMoreBaseBinding {
    /**
     * Keys slots 2 to 9. The constructor reads slots 0 and 1 without any entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts false by Java default. Nothing shown sets it back to false after l0 makes it true.
     */
    public boolean switchChecked;

    static {
        viewIds.put(R.id.boost_reminder_button, 2);
        viewIds.put(R.id.cpu_overuse_button, 3);
        viewIds.put(R.id.battery_draining_button, 4);
        viewIds.put(R.id.call_blocked_button, 5);
        viewIds.put(R.id.wifi_security_button, 6);
        viewIds.put(R.id.linearLayout11, 7);
        viewIds.put(R.id.back_button, 8);
        viewIds.put(R.id.action_bar_ads_view, 9);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public final ScrollView scrollView;

    public SettingsMoreBinding(View view) {
        this(view, e_2.s0(view, 10, null, viewIds));
    }

    private SettingsMoreBinding(View view, Object[] bindings) {
        // The superclass receives slot 8, then 4, 2, 5, 3 and 6, and each cast throws if the
        // layout holds a different view type in that slot.
        super(null, view, (ImageView) bindings[8],
                (ItemSettingCustom) bindings[4],
                (ItemSettingCustom) bindings[2],
                (ItemSettingCustom) bindings[5],
                (ItemSettingCustom) bindings[3],
                (ItemSettingCustom) bindings[6]);

        ActionBarAdViewWithCheck actionBarAdViewWithCheck = (ActionBarAdViewWithCheck) bindings[9];
        LinearLayout linearLayout = (LinearLayout) bindings[7];
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Both fields are assigned before q0 at the end of the constructor, so any l0 pass reached
        // from there finds them set.
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override // d1.e_2
    public final void l0() {
        long flags;
        // Copies and clears the flags under the lock, then applies the insets outside it, so a q0
        // during the pass only marks the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // For example, the first pass reads dirtyFlags 1, so both margin calls run with
        // switchChecked false. The root gets that value in the first boolean position and the
        // scroll view in the second.
        if ((flags & 1) != 0) {
            InsetsBindingAdapter.applyMarginInsets(this.rootLayout, this.switchChecked, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(this.scrollView, false, this.switchChecked, false, false, false, true);
        }
        // Tests the same bit, so switchChecked becomes true only after a pass that applied the
        // insets.
        if ((flags & 1) != 0) {
            this.switchChecked = true;
        }
    }

    @Override // d1.e_2
    public final boolean o0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // d1.e_2
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        t0();
    }
}
