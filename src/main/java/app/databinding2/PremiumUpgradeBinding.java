/*
 * Binds the upgrade screen's success, loading (shimmer) and error states and applies insets to its
 * root. The root-only constructor builds a 24-slot array, passes 19 of the slots to
 * ScanResultBindingBase, tags the root and calls q0. l0 then consumes dirty bit 1 and applies
 * margin insets to the root ConstraintLayout, using flags from mIsPremium, which is false on the
 * first pass and true afterwards. The getters at the end return base-class fields, so which view
 * each one yields depends on how ScanResultBindingBase assigns its parameters.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.eliteantivirus.booster.applock.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class PremiumUpgradeBinding extends ScanResultBindingBase  {

    /**
     * Values 1 to 23 are the slot indices the private constructor casts. Adding an id means
     * raising the slot count of 24 and passing the new slot on.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.success_layout, 1);
        VIEW_IDS.put(R.id.restore_txt, 2);
        VIEW_IDS.put(R.id.title_txt, 3);
        VIEW_IDS.put(R.id.guideline_1, 4);
        VIEW_IDS.put(R.id.icon_img, 5);
        VIEW_IDS.put(R.id.guideline_2, 6);
        VIEW_IDS.put(R.id.product_rv, 7);
        VIEW_IDS.put(R.id.upgrade_now_btn, 8);
        VIEW_IDS.put(R.id.description_txt, 9);
        VIEW_IDS.put(R.id.loading_layout, 10);
        VIEW_IDS.put(R.id.title_shimmer_1, 11);
        VIEW_IDS.put(R.id.title_shimmer_2, 12);
        VIEW_IDS.put(R.id.icon_shimmer, 13);
        VIEW_IDS.put(R.id.item_group, 14);
        VIEW_IDS.put(R.id.item_shimmer_1, 15);
        VIEW_IDS.put(R.id.item_shimmer_2, 16);
        VIEW_IDS.put(R.id.item_shimmer_3, 17);
        VIEW_IDS.put(R.id.button_shimmer, 18);
        VIEW_IDS.put(com.ironsource.sdk.mediation.R.id.error_layout, 19);
        VIEW_IDS.put(R.id.error_icon, 20);
        VIEW_IDS.put(R.id.error_txt, 21);
        VIEW_IDS.put(R.id.try_again_txt, 22);
        VIEW_IDS.put(R.id.close_icon, 23);
    }
    /**
     * l0 reads this as the flag for the first two inset sides; it is false on the first pass and
     * true on later ones.
     */
    public boolean mIsPremium;

    /**
     * Stores views only. Unlike the root-only path, it neither tags the root nor calls q0, so
     * mDirtyFlags stays 0 and o0 returns false until q0 is called.
     */
    public PremiumUpgradeBinding(Object dataBindingComponent, View root, View buttonShimmer, AppCompatImageView closeIcon,
                                 AppCompatTextView descriptionTxt, ConstraintLayout errorLayout, LottieAnimationView iconImg,
                                 View iconShimmer, View itemShimmer1, View itemShimmer2, View itemShimmer3,
                                 ShimmerFrameLayout loadingLayout, ConstraintLayout contentLayout, RecyclerView productRv,
                                 AppCompatTextView restoreTxt, ConstraintLayout successLayout, View titleShimmer1,
                                 View titleShimmer2, AppCompatTextView titleTxt, AppCompatTextView tryAgainTxt,
                                 AppCompatTextView upgradeNowBtn) {
        super(dataBindingComponent, root, buttonShimmer, closeIcon, descriptionTxt, errorLayout, iconImg, iconShimmer, itemShimmer1, itemShimmer2, itemShimmer3, loadingLayout, contentLayout, productRv, restoreTxt, successLayout, titleShimmer1, titleShimmer2, titleTxt, tryAgainTxt, upgradeNowBtn);
    }

    /** The form the binder mapper builds; slot 0 is the root ConstraintLayout. */
    public PremiumUpgradeBinding(View root) {
        // 24 slots: the root and the 23 mapped ids.
        this(root, d1.e_2.s0(root, 24, null, VIEW_IDS));
    }

    private PremiumUpgradeBinding(View root, Object[] bindings) {
        // Slots 4 and 6 (guidelines), 14 (item group), 20 (error icon) and 21 (error text) are
        // mapped but not passed on.
        this(null, root, (View) bindings[18], (AppCompatImageView) bindings[23], (AppCompatTextView) bindings[9],
                (ConstraintLayout) bindings[19], (LottieAnimationView) bindings[5], (View) bindings[13],
                (View) bindings[15], (View) bindings[16], (View) bindings[17], (ShimmerFrameLayout) bindings[10],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[7], (AppCompatTextView) bindings[2],
                (ConstraintLayout) bindings[1], (View) bindings[11], (View) bindings[12],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a q0 call during the inset work marks
            // the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPremium = mIsPremium;
        if ((dirtyFlags & 0x1L) != 0) {
            // contentLayout is the root from slot 0. For example, the first pass applies (false,
            // false, false, true, false, true) to it, and later passes apply (true, true, false,
            // true, false, true).
            insets.InsetsBindingAdapter.applyMarginInsets(this.contentLayout, isPremium, isPremium, false, true, false, true);
        }
        // This check comes after the inset call, so that call sees the value from before the pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // Remember that the first binding pass has run
            mIsPremium = true;
        }
    }
    @Override
    public final boolean o0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void q0() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        t0();
    }
    /**
     * Has no initializer, so it is 0 until q0 runs, which the root-only constructor does.
     */
    public long mDirtyFlags;

    // The purchase screen (MainIAPActivity and its observers) reads the views by these names.
    public AppCompatTextView getDescriptionText() { return primaryTv; }
    public AppCompatTextView getTitleView() { return title; }
    public RecyclerView getResultList() { return rcIgnore; }
    public AppCompatTextView getRetryButton() { return secondaryTv; }
    public AppCompatTextView getRestoreButton() { return msgTv; }
    public AppCompatImageView getIconView() { return icon; }
    public AppCompatTextView getUpgradeButton() { return tertiaryTv; }
    public LottieAnimationView getAnimationView() { return doneAnimation; }
    public ShimmerFrameLayout getLoadingLayout() { return shimmerContainer; }
    /**
     * getErrorLayout and getSuccessLayout return headerLayout and buttonsLayout. Which views those
     * are depends on how ScanResultBindingBase assigns its parameters, so check that order before
     * renaming either side.
     */
    public ConstraintLayout getErrorLayout() { return headerLayout; }
    public ConstraintLayout getSuccessLayout() { return buttonsLayout; }
}
