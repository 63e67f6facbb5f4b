/*
 * Binds the browser screen. The View constructor takes a 34-slot array from e_2.s0 using
 * VIEW_ID_TO_INDEX and casts its slots into the long view constructor, which forwards them to
 * BaseMainScreenBinding. It then clears the tags of slots 0 and 1, stores itself on the root and
 * calls q0. q0 sets bit 0x1 of mPendingBits and calls t0(), and o0 reports whether bits are
 * pending. l0 takes and clears the bits and, when bit 0x1 was set, applies margin insets to two
 * views held by the base class. mBindingApplied records that such a pass has run, and l0 hands it
 * to InsetsBindingAdapter on later passes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import insets.InsetsBindingAdapter;

import com.eliteantivirus.booster.applock.R;

public final class BrowserBinding extends BaseMainScreenBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    static {
        VIEW_ID_TO_INDEX.put(R.id.rl_multi_tab_layout, 2);
        VIEW_ID_TO_INDEX.put(R.id.iv_add_new_tab, 3);
        VIEW_ID_TO_INDEX.put(R.id.ll_multi_tab_tab_count, 4);
        VIEW_ID_TO_INDEX.put(R.id.tv_multi_tab_tab_count, 5);
        VIEW_ID_TO_INDEX.put(R.id.rv_multi_tab, 6);
        VIEW_ID_TO_INDEX.put(R.id.rl_home_layout, 7);
        VIEW_ID_TO_INDEX.put(com.ironsource.sdk.mediation.R.id.iv_close, 8);
        VIEW_ID_TO_INDEX.put(R.id.ll_home_tab_count, 9);
        VIEW_ID_TO_INDEX.put(R.id.tv_home_tab_count, 10);
        VIEW_ID_TO_INDEX.put(R.id.iv_incognito_icon, 11);
        VIEW_ID_TO_INDEX.put(R.id.rl_home_address_bar_layout, 12);
        VIEW_ID_TO_INDEX.put(R.id.edt_home_search_bar, 13);
        VIEW_ID_TO_INDEX.put(R.id.iv_edt_search_icon, 14);
        VIEW_ID_TO_INDEX.put(R.id.iv_back, 15);
        VIEW_ID_TO_INDEX.put(R.id.iv_clear_text, 16);
        VIEW_ID_TO_INDEX.put(R.id.rv_search_result, 17);
        VIEW_ID_TO_INDEX.put(R.id.native_container_cv, 18);
        VIEW_ID_TO_INDEX.put(R.id.native_container, 19);
        VIEW_ID_TO_INDEX.put(R.id.webview_layout, 20);
        VIEW_ID_TO_INDEX.put(R.id.appbar, 21);
        VIEW_ID_TO_INDEX.put(com.ironsource.sdk.mediation.R.id.toolbar, 22);
        VIEW_ID_TO_INDEX.put(R.id.iv_home, 23);
        VIEW_ID_TO_INDEX.put(R.id.cv_appbar_address_bar, 24);
        VIEW_ID_TO_INDEX.put(R.id.ll_address_bar, 25);
        VIEW_ID_TO_INDEX.put(R.id.iv_appbar_lock, 26);
        VIEW_ID_TO_INDEX.put(R.id.edt_appbar_address_bar, 27);
        VIEW_ID_TO_INDEX.put(R.id.iv_appbar_back, 28);
        VIEW_ID_TO_INDEX.put(R.id.iv_appbar_clear_text, 29);
        VIEW_ID_TO_INDEX.put(R.id.ll_appbar_tab_count, 30);
        VIEW_ID_TO_INDEX.put(R.id.tv_appbar_tab_count, 31);
        VIEW_ID_TO_INDEX.put(R.id.webview_container, 32);
        VIEW_ID_TO_INDEX.put(R.id.rv_app_bar_search_result, 33);
    }

    /**
     * Starts at 0. The View constructor's q0 call sets bit 0x1, while the public view-taking
     * constructor alone leaves it at 0 until q0 is called.
     */
    public long mPendingBits;
    /**
     * False until the first l0 pass that sees bit 0x1. It is set after the inset calls, so the
     * first pass passes false and every later pass passes true.
     */
    public boolean mBindingApplied;

    /**
     * Takes each view ready-made and only forwards them to BaseMainScreenBinding. It neither tags
     * the root nor calls q0; the private array constructor adds those steps.
     */
    public BrowserBinding(
            Object nativeBinding,
            View rootView,
            CardView cvMultiTabLayout,
            EditText edtHomeSearchBar,
            EditText edtAppbarAddressBar,
            ImageView ivBack,
            ImageView ivClearText,
            ImageView ivHome,
            ImageView ivAppBarLock,
            ImageView ivAppbarBack,
            ImageView ivAppbarClearText,
            ImageView ivHomeMenu,
            ImageView ivHomeAdd,
            ImageView ivHomeCross,
            ImageView ivMulti,
            LinearLayout llHomeTabCount,
            LinearLayout llAppbarTabCount,
            LinearLayout llAddressBar,
            FrameLayout activityNativeContainer,
            CardView nativeContainerCv,
            RelativeLayout rlMultiTabLayout,
            RelativeLayout rlHomeLayout,
            RelativeLayout rlHomeAddressBarLayout,
            RelativeLayout webViewLayout,
            RecyclerView rvMultiTab,
            RecyclerView rvSearchResult,
            RecyclerView rvAppbarSearchResult,
            RecyclerView rvBookmarkHistory,
            RelativeLayout vgAdView,
            TextView tvMultiTabTabCount,
            TextView tvHomeTabCount,
            TextView tvAppbarTabCount,
            FrameLayout webViewContainer,
            CoordinatorLayout appbar
    ) {
        super(nativeBinding, rootView, cvMultiTabLayout, edtHomeSearchBar, edtAppbarAddressBar, ivBack, ivClearText, ivHome, ivAppBarLock, ivAppbarBack, ivAppbarClearText, ivHomeMenu, ivHomeAdd, ivHomeCross, ivMulti, llHomeTabCount, llAppbarTabCount, llAddressBar, activityNativeContainer, nativeContainerCv, rlMultiTabLayout, rlHomeLayout, rlHomeAddressBarLayout, webViewLayout, rvMultiTab, rvSearchResult, rvAppbarSearchResult, rvBookmarkHistory, vgAdView, tvMultiTabTabCount, tvHomeTabCount, tvAppbarTabCount, webViewContainer, appbar);
    }

    /** The form the binder mapper builds: slot 0 is the root RelativeLayout, slot 1 the tagged bookmark list. */
    public BrowserBinding(View rootView) {
        // 34 is one more than the highest slot in VIEW_ID_TO_INDEX (33, rv_app_bar_search_result).
        // A new id needs a slot below this count, or the count must be raised.
        this(rootView, d1.e_2.s0(rootView, 34, null, VIEW_ID_TO_INDEX));
    }

    /**
     * Casts each slot to the type its matching parameter expects, so the slot a view id maps to
     * and its position in this argument list must change together. For example,
     * edt_home_search_bar is slot 13 and becomes edtHomeSearchBar. Slot 0, the root, is passed as
     * vgAdView, and slot 1 as rvBookmarkHistory.
     */
    private BrowserBinding(View rootView, Object[] bindings) {
        // Slots 4 (multi-tab count layout) and 22 (toolbar) are mapped but not passed on.
        this(null, rootView, (CardView) bindings[24], (EditText) bindings[13], (EditText) bindings[27],
                (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[23], (ImageView) bindings[26],
                (ImageView) bindings[28], (ImageView) bindings[29], (ImageView) bindings[11], (ImageView) bindings[3],
                (ImageView) bindings[8], (ImageView) bindings[14], (LinearLayout) bindings[9],
                (LinearLayout) bindings[30], (LinearLayout) bindings[25], (FrameLayout) bindings[19],
                (CardView) bindings[18], (RelativeLayout) bindings[2], (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[12], (RelativeLayout) bindings[20], (RecyclerView) bindings[6],
                (RecyclerView) bindings[17], (RecyclerView) bindings[33], (RecyclerView) bindings[1],
                (RelativeLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[31],
                (FrameLayout) bindings[32], (CoordinatorLayout) bindings[21]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Set once the whole constructor chain has run, so code holding just the root view can
        // reach this fully built object through getTag(R.id.dataBinding).
        rootView.setTag(R.id.dataBinding, this);
        // Marks bit 0x1 pending so that the first l0 pass applies the insets.
        q0();
    }


    @Override
    public final void l0() {
        long pendingBits;
        // Snapshot and clear share one lock, so a q0 that runs while the inset calls below are in
        // progress leaves its bit set for the next pass instead of being wiped.
        synchronized (this) {
            pendingBits = mPendingBits;
            mPendingBits = 0;
        }

        // Worked pass: after construction mPendingBits is 0x1, so this branch runs with
        // mBindingApplied false and the flag then becomes true. The next q0 followed by l0 repeats
        // both calls with true in its place. A pass with no pending bit changes nothing.
        if ((pendingBits & 0x1L) != 0) {
            InsetsBindingAdapter.applyMarginInsets(relativeLayout3, mBindingApplied, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(rvResults, false, mBindingApplied, false, false, false, true);
        }
        // Set only after both inset calls, so those calls in the same pass still see the earlier
        // value.
        if ((pendingBits & 0x1L) != 0) {
            mBindingApplied = true;
        }
    }

    /**
     * Reads under the same lock that q0 and l0 write under, so a bit set on another thread is seen
     * here.
     */
    @Override
    public final boolean o0() {
        synchronized (this) {
            return mPendingBits != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // Overwrites the bits with 0x1 rather than or-ing it in; with only bit 0x1 in use, the
            // result is the same.
            mPendingBits = 0x1L;
        }
        t0();
    }
}
