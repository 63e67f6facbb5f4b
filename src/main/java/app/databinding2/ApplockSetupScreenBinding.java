/*
 * Binds the app lock setup screen's views to ListItemBindingBase and, on each rebind, applies
 * window-inset padding or margins to three of them. The public constructor hands VIEW_IDS and a
 * slot count to a helper and passes the returned array to the private constructor. The private
 * constructor casts each slot, clears view tags, stores itself on the root view and marks itself
 * dirty. invalidateAll sets dirty bit 1 and requests a rebind. executeBindings then consumes that
 * bit, runs the inset adapters and sets mBindingInitialized.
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

public final class ApplockSetupScreenBinding extends ListItemBindingBase {

    /**
     * Each number matches an index the private constructor reads; for example, back_button maps to
     * 5, and bindings[5] is cast to ImageView.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 1, the only
     * bit executeBindings tests.
     */
    public long mDirtyFlags = -1L;
    /**
     * Stays false through the first pass that sees bit 1, because it is set only after the
     * adapters run; so that pass passes false and later passes pass true.
     */
    public boolean mBindingInitialized;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.action_bar_ads_view, 7);
        VIEW_IDS.put(R.id.applock_setup_screen_action_bar_tv_title, 6);
        VIEW_IDS.put(R.id.appbar, 8);
        VIEW_IDS.put(R.id.applock_setup_screen_appbar_big_icon, 9);
        VIEW_IDS.put(R.id.appbar_content, 10);
        VIEW_IDS.put(R.id.back_button, 5);
        VIEW_IDS.put(com.ironsource.sdk.mediation.R.id.progress_bar, 11);
        VIEW_IDS.put(R.id.view_bg, 4);

    }

    public ApplockSetupScreenBinding(View view) {
        // 12 is one past the highest index read below, which is 11, the progress bar.
        this(view, d1.e_2.s0(view, 12, null, VIEW_IDS));
    }

    private ApplockSetupScreenBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[8], (ImageView) bindings[5], (TextView) bindings[3], (ImageView) bindings[11], (RecyclerView) bindings[2], (LinearLayout) bindings[1], (View) bindings[4]);
        // Type checks for views that the base binding does not keep.
        ActionBarAdViewWithCheck actionBarAdsView = (ActionBarAdViewWithCheck) bindings[7];
        LinearLayout appbarContent = (LinearLayout) bindings[10];
        TextView actionBarTitle = (TextView) bindings[6];
        ImageView appbarBigIcon = (ImageView) bindings[9];
        titleTxt.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        listContent.setTag(null);
        contentCl.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks bit 1 so the first rebind runs the inset adapters.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean flag = false;
        long l = 0L;
        // Reading and clearing the flags in one locked step means an invalidateAll that lands
        // during the adapter calls leaves bit 1 set for another pass instead of being lost.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((l & 1L) != 0L) {
            InsetsBindingAdapter.applyPaddingInsets(titleTxt, false, mBindingInitialized, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(listContent, false, mBindingInitialized, false, false, false, true);
            // flag copies mBindingInitialized before it is set below, so contentCl also gets false
            // on the first pass, but in its first argument rather than its second.
            flag = mBindingInitialized;
            InsetsBindingAdapter.applyPaddingInsets(contentCl, flag, false, false, true, false, false);
        }
        if ((l & 1L) != 0L)
            mBindingInitialized = true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, since the field starts at -1
            // and invalidateAll sets it to 1.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
