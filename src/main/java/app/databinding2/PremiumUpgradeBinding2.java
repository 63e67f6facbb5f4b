/*
 * Binds the premium upgrade screen, with a sale offer, a shimmer loading layout and an error
 * layout. A static table maps twenty-seven view ids to slots 1 to 27. The constructor passes
 * nineteen of them to ShimmerBaseBinding and keeps the root ConstraintLayout as rootLayout.
 * executeBindings applies window-inset margins to rootLayout when bit 1 of dirtyFlags is set. The
 * getters at the end expose base-class views under other names, and one of them looks its view up
 * by id at call time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.eliteantivirus.booster.applock.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import insets.InsetsBindingAdapter;
import d1.e_2;

public final class PremiumUpgradeBinding2 extends ShimmerBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public boolean showSale;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.success_group, 1);
        VIEW_IDS.put(R.id.title_txt, 2);
        VIEW_IDS.put(R.id.sale_off_txt, 3);
        VIEW_IDS.put(R.id.label_img, 4);
        VIEW_IDS.put(R.id.content_group, 5);
        VIEW_IDS.put(R.id.info_group, 6);
        VIEW_IDS.put(R.id.original_group, 7);
        VIEW_IDS.put(R.id.price_original_txt, 8);
        VIEW_IDS.put(R.id.number_price_original_txt, 9);
        VIEW_IDS.put(R.id.note_original_txt, 10);
        VIEW_IDS.put(R.id.sale_group, 11);
        VIEW_IDS.put(R.id.price_sale_txt, 12);
        VIEW_IDS.put(R.id.number_price_sale_txt, 13);
        VIEW_IDS.put(R.id.note_sale_txt, 14);
        VIEW_IDS.put(R.id.upgrade_now_btn, 15);
        VIEW_IDS.put(R.id.description_txt, 16);
        VIEW_IDS.put(R.id.loading_layout, 17);
        VIEW_IDS.put(R.id.title_shimmer_1, 18);
        VIEW_IDS.put(R.id.title_shimmer_2, 19);
        VIEW_IDS.put(R.id.icon_shimmer, 20);
        VIEW_IDS.put(R.id.info_shimmer, 21);
        VIEW_IDS.put(R.id.button_shimmer, 22);
        VIEW_IDS.put(R.id.description_shimmer, 23);
        // This id comes from the com.ironsource.sdk.mediation R class, not from the app's own R
        // class like the other entries.
        VIEW_IDS.put(com.ironsource.sdk.mediation.R.id.error_layout, 24);
        VIEW_IDS.put(R.id.error_icon, 25);
        VIEW_IDS.put(R.id.error_txt, 26);
        VIEW_IDS.put(R.id.close_icon, 27);
    }

    public PremiumUpgradeBinding2(View root) {
        this(root, e_2.s0(root, 28, null, VIEW_IDS));
    }

    private PremiumUpgradeBinding2(View root, Object[] bindings) {
        // Slots 5 to 8, 11, 12, 25 and 26 are mapped but not passed on. price_original_txt (slot
        // 8) is instead found by id in getPriceCrossValue.
        super(null, root, (View) bindings[22], (AppCompatImageView) bindings[27], (View) bindings[23], (AppCompatTextView) bindings[16], (ConstraintLayout) bindings[24], (View) bindings[20], (View) bindings[21], (LottieAnimationView) bindings[4], (ShimmerFrameLayout) bindings[17], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[1], (View) bindings[18], (View) bindings[19], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[15]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // d1.e_2
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Read and clear under the lock, so an invalidateAll during the inset call stays
            // pending.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags2 & 1) != 0) {
            // showSale fills the first two flags, so both are false on the first pass after
            // construction and true after the next invalidateAll.
            InsetsBindingAdapter.applyMarginInsets(this.rootLayout, this.showSale, this.showSale, false, true, false, true);
        }
        if ((dirtyFlags2 & 1) != 0) {
            // Runs after the inset call has read the field, which is why the first pass sees the
            // default false.
            this.showSale = true;
        }
    }

    @Override // d1.e_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // d1.e_2
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // The sale screen's observer (LambdaDispatcher case 2) reads the views by these names.
    public ShimmerFrameLayout getLoadingLayout() { return shimmerLayout; }
    public ConstraintLayout getErrorLayout() { return contentLayout; }
    public ConstraintLayout getSuccessGroup() { return footerLayout; }
    public LottieAnimationView getSaleAnimation() { return lottieAnimation; }
    public AppCompatTextView getTitleVipSale() { return footerTextOne; }
    public AppCompatTextView getTvPercent() { return labelFive; }
    public AppCompatTextView getPrice() { return labelFour; }
    public AppCompatTextView getPriceDetail() { return labelTwo; }
    public AppCompatTextView getDesVipSale() { return titleText; }
    public AppCompatTextView getPriceValue() { return labelThree; }
    /**
     * Searches the root's view tree on every call instead of returning a field, because slot 8 is
     * not handed to the base class. It returns null if the id is absent.
     */
    public AppCompatTextView getPriceCrossValue() { return getRoot().findViewById(R.id.price_original_txt); }
}
