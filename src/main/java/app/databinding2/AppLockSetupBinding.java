/*
 * Binds an app-lock setup screen. The public constructor hands the root, a slot count of 12 and
 * viewIndexMap to s0, and the private one casts the resulting slots into the superclass fields. It
 * then clears view tags, stores itself on the root and invalidates. Each pass with bit 0x1 set
 * applies margin insets to rvItems and padding insets to linearLayoutOne, passing the applied
 * flag, then sets applied to true.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;

import insets.InsetsBindingAdapter;

public
final
class AppLockSetupBinding
extends
BaseListBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * False until the first pass ends, so the first insets calls receive false and every later
     * pass true.
     */
    public boolean applied;
    /**
     * All bits are set, so work is pending even before the constructor's invalidateAll narrows the
     * flags to 0x1.
     */
    public long dirtyFlags = -1L;
    static
    {
        viewIndexMap.put(
                R.id.view_bg
                , 3);
        viewIndexMap.put(
                R.id.back_button
                , 4);
        viewIndexMap.put(
                R.id.applock_setup_screen_action_bar_tv_title
                , 5);
        viewIndexMap.put(
                R.id.action_bar_ads_view
                , 6);
        viewIndexMap.put(
                R.id.applock_manager_screen_btn_setting
                , 7);
        viewIndexMap.put(
                R.id.appbar
                , 8);
        viewIndexMap.put(
                R.id.applock_setup_screen_appbar_big_icon
                , 9);
        viewIndexMap.put(
                R.id.appbar_content
                , 10);
        viewIndexMap.put(
                com.ironsource.sdk.mediation.R.id.progress_bar
                , 11);
    }

    public AppLockSetupBinding(View view) {
        this(view, d1.e_2.s0(view, 12, null
                , viewIndexMap));
    }
    private AppLockSetupBinding(
            View view, Object[] objects0
    ) {
        // Slot order must agree with viewIndexMap: slot 8 is the appbar, 7 the settings button, 4
        // the back button, 11 the progress bar and 3 the background view. Slots 0, 1 and 2 have no
        // entry in the map.
        super(null, view, (ConstraintLayout) objects0[8]
                , (ImageView) objects0[7]
                , (ImageView) objects0[4]
                , (ImageView) objects0[11]
                , (RecyclerView) objects0[2]
                , (LinearLayout) objects0[1]
                , (View) objects0[3]);
        // Views not kept by the binding are still checked for their types.
        ActionBarAdViewWithCheck actionBarAdsView = (ActionBarAdViewWithCheck) objects0[6];
        LinearLayout appbarContent = (LinearLayout) objects0[10];
        TextView actionBarTitle = (TextView) objects0[5];
        ImageView appbarBigIcon = (ImageView) objects0[9];
        ((ConstraintLayout) objects0[0]).setTag(null);
        this.rvItems.setTag(null);
        this.linearLayoutOne.setTag(null);

        // The root keeps this binding under the dataBinding id.
        view.setTag(R.id.dataBinding
                , this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // With the flags at 0x1 after invalidateAll, 0x1 & 0x1 is 1 and the insets are applied.
        long dirtyFlagsAndDirtyFlags = dirtyFlags & 0x1;
        if (dirtyFlagsAndDirtyFlags != 0) {
            boolean value = this.applied;
            InsetsBindingAdapter.applyMarginInsets(this.rvItems, false, value
                    , false, false, false
                    , true);
            InsetsBindingAdapter.applyPaddingInsets(this.linearLayoutOne, value
                    , false, false, true
                    , false, false);
        }
        // Set only after both adapter calls, so they read the old value.
        if (dirtyFlagsAndDirtyFlags != 0) {

            this.applied = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
