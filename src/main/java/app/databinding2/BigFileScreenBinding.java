/*
 * Binds a screen with a ConstraintLayout root at slot 0 and views at slots 1 to 39. The
 * constructor casts 29 of them into the parent's positional parameters and clears the plain tags
 * on tabLayout, scrollView and the root container. It then stores itself on the root and calls q0,
 * which marks bit 1 dirty and calls t0. When bit 1 was set, l0 takes and clears the flags under
 * the lock, applies margin insets to tabLayout and scrollView, and passes false on the first pass
 * and true on every pass after it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.functions.bigfilecleaner.ui.CustomBigFileProgressBar;
import com.example.antivirus.applock.clean.functions.bigfilecleaner.ui.CustomMediaLayoutItem;

public final class BigFileScreenBinding extends BigFileCleanerBinding  {

    /**
     * Maps each layout id to a slot in the array from s0. Slots 1 and 2 have no entry here, yet
     * the constructor reads them as a LinearLayout and a NestedScrollView.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.info_view_wrapper, 3);
        viewIds.put(R.id.bigfile_screen_infoview, 4);
        viewIds.put(R.id.bigfile_title_linearlayout, 5);
        viewIds.put(R.id.bigfile_screen_title_size_bigfile, 6);
        viewIds.put(R.id.bigfile_screen_title_bigfile_txt, 7);
        viewIds.put(R.id.bigfile_screen_custom_progressbar, 8);
        viewIds.put(R.id.bigfile_bigfile_color_view, 9);
        viewIds.put(R.id.bigfile_other_color_view, 10);
        viewIds.put(R.id.bigfile_freesize_color_view, 11);
        viewIds.put(R.id.main_scan_txt, 12);
        viewIds.put(R.id.bigfile_other_txt, 13);
        viewIds.put(R.id.bigfile_freesize_txt, 14);
        viewIds.put(R.id.bigfile_screen_percent_bigfile_txt, 15);
        viewIds.put(R.id.bigfile_screen_info_size_bigfile, 16);
        viewIds.put(R.id.bigfile_screen_info_size_bigfile_storage, 17);
        viewIds.put(R.id.bigfile_screen_txt_holderbigfile, 18);
        viewIds.put(R.id.bigfile_screen_info_size_otherfile, 19);
        viewIds.put(R.id.bigfile_screen_info_size_otherfile_storage, 20);
        viewIds.put(R.id.bigfile_screen_txt_holderotherfile, 21);
        viewIds.put(R.id.bigfile_screen_info_size_freesize, 22);
        viewIds.put(R.id.bigfile_screen_txt_holderfreesize, 23);
        viewIds.put(R.id.bigfile_screen_info_size_freesize_storage, 24);
        viewIds.put(R.id.bigfile_screen_percent_otherfile_txt, 25);
        viewIds.put(R.id.bigfile_screen_percent_freesize_txt, 26);
        viewIds.put(R.id.bigfile_screen_back_btn, 27);
        viewIds.put(R.id.textView37, 28);
        viewIds.put(R.id.action_bar_ads_view, 29);
        viewIds.put(R.id.bigfile_view_cardholder, 30);
        viewIds.put(R.id.bigfile_screen_card_bigfile_video, 31);
        viewIds.put(R.id.native_container, 32);
        viewIds.put(R.id.remove_ads_btn, 33);
        viewIds.put(R.id.bigfile_screen_card_photo, 34);
        viewIds.put(R.id.bigfile_screen_card_audio, 35);
        viewIds.put(R.id.bigfile_screen_card_document, 36);
        viewIds.put(R.id.bigfile_screen_card_other_file, 37);
        viewIds.put(R.id.bigfile_screen_card_heavy_app, 38);
        viewIds.put(R.id.bigfile_view_cardholder_bottom, 39);
    }

    /**
     * Starts at -1, but q0 at the end of the constructor sets it to 1. l0 tests only bit 1 (0x1L).
     */
    public long dirtyFlags = -1;
    /**
     * Stays false until the first l0 pass that sees bit 1. The value it holds at the start of a
     * pass is what the inset calls receive.
     */
    public boolean initialized;

    public BigFileScreenBinding(View root) {
        // 40 is the highest index, 39, plus one. Each cast must read the index viewIds assigns, or
        // it gets the wrong view or fails the cast.
        // The arguments are positional. Their order must follow the parent constructor's
        // parameters, not the index order of viewIds.
        this(root, d1.e_2.s0(root, 40, null, viewIds));
    }

    /**
     * Ten slots, 5, 7, 12, 13, 14, 18, 21, 23, 28 and 29, are not passed to the parent but are
     * still cast below. A layout change that alters the view type at any of them throws
     * ClassCastException in this constructor.
     */
    private BigFileScreenBinding(View root, Object[] bindings) {
        // The parent's order starts with the three colour views at 9, 11 and 10, then the slot-1
        // LinearLayout and the back button at 27. The six CustomMediaLayoutItem cards follow as
        // 35, 31, 36, 38, 37, 34, which matches neither the index order nor the viewIds order, so
        // reordering must follow the parent signature.
        super(null, root, (android.view.View) bindings[9], (android.view.View) bindings[11],
                (android.view.View) bindings[10], (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[27], (CustomMediaLayoutItem) bindings[35],
                (CustomMediaLayoutItem) bindings[31], (CustomMediaLayoutItem) bindings[36], (CustomMediaLayoutItem) bindings[38],
                (CustomMediaLayoutItem) bindings[37], (CustomMediaLayoutItem) bindings[34], (CustomBigFileProgressBar) bindings[8],
                (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[20], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.core.widget.NestedScrollView) bindings[2],
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[6], (android.view.View) bindings[30], (android.view.View) bindings[39],
                (android.widget.FrameLayout) bindings[3], (android.widget.FrameLayout) bindings[32],
                (com.example.antivirus.applock.clean.billing.ui.custom.VirusUpgradePremiumLayout) bindings[33]
                );
        com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck actionBarAdsView = (com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck) bindings[29];
        android.view.View bigfileBigfileColorView = (android.view.View) bindings[9];
        android.view.View bigfileFreesizeColorView = (android.view.View) bindings[11];
        android.widget.TextView bigfileFreesizeTxt = (android.widget.TextView) bindings[14];
        android.view.View bigfileOtherColorView = (android.view.View) bindings[10];
        android.widget.TextView bigfileOtherTxt = (android.widget.TextView) bindings[13];
        android.widget.LinearLayout bigfileScreenActionbarLinearlayout = (android.widget.LinearLayout) bindings[1];
        android.widget.ImageView backBtn = (android.widget.ImageView) bindings[27];
        CustomMediaLayoutItem bigfileScreenCardAudio = (CustomMediaLayoutItem) bindings[35];
        CustomMediaLayoutItem bigfileScreenCardBigfileVideo = (CustomMediaLayoutItem) bindings[31];
        CustomMediaLayoutItem bigfileScreenCardDocument = (CustomMediaLayoutItem) bindings[36];
        CustomMediaLayoutItem bigfileScreenCardHeavyApp = (CustomMediaLayoutItem) bindings[38];
        CustomMediaLayoutItem bigfileScreenCardOtherFile = (CustomMediaLayoutItem) bindings[37];
        CustomMediaLayoutItem bigfileScreenCardPhoto = (CustomMediaLayoutItem) bindings[34];
        CustomBigFileProgressBar bigfileScreenCustomProgressbar = (CustomBigFileProgressBar) bindings[8];
        android.widget.TextView bigfileScreenInfoSizeBigfile = (android.widget.TextView) bindings[16];
        android.widget.TextView bigfileScreenInfoSizeBigfileStorage = (android.widget.TextView) bindings[17];
        android.widget.TextView bigfileScreenInfoSizeFreesize = (android.widget.TextView) bindings[22];
        android.widget.TextView bigfileScreenInfoSizeFreesizeStorage = (android.widget.TextView) bindings[24];
        android.widget.TextView bigfileScreenInfoSizeOtherfile = (android.widget.TextView) bindings[19];
        android.widget.TextView bigfileScreenInfoSizeOtherfileStorage = (android.widget.TextView) bindings[20];
        androidx.constraintlayout.widget.ConstraintLayout bigfileScreenInfoview = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        androidx.core.widget.NestedScrollView bigfileScreenInfoviewMain = (androidx.core.widget.NestedScrollView) bindings[2];
        android.widget.TextView bigfileScreenPercentBigfileTxt = (android.widget.TextView) bindings[15];
        android.widget.TextView bigfileScreenPercentFreesizeTxt = (android.widget.TextView) bindings[26];
        android.widget.TextView bigfileScreenPercentOtherfileTxt = (android.widget.TextView) bindings[25];
        android.widget.TextView bigfileScreenTitleBigfileTxt = (android.widget.TextView) bindings[7];
        android.widget.TextView bigfileScreenTitleSizeBigfile = (android.widget.TextView) bindings[6];
        android.widget.TextView bigfileScreenTxtHolderbigfile = (android.widget.TextView) bindings[18];
        android.widget.TextView bigfileScreenTxtHolderfreesize = (android.widget.TextView) bindings[23];
        android.widget.TextView bigfileScreenTxtHolderotherfile = (android.widget.TextView) bindings[21];
        android.widget.LinearLayout bigfileTitleLinearlayout = (android.widget.LinearLayout) bindings[5];
        android.view.View bigfileViewCardholder = (android.view.View) bindings[30];
        android.view.View bigfileViewCardholderBottom = (android.view.View) bindings[39];
        android.widget.FrameLayout infoViewWrapper = (android.widget.FrameLayout) bindings[3];
        android.widget.TextView mainScanTxt = (android.widget.TextView) bindings[12];
        android.widget.FrameLayout nativeContainer = (android.widget.FrameLayout) bindings[32];
        com.example.antivirus.applock.clean.billing.ui.custom.VirusUpgradePremiumLayout removeAdsBtn = (com.example.antivirus.applock.clean.billing.ui.custom.VirusUpgradePremiumLayout) bindings[33];
        android.widget.TextView textView37 = (android.widget.TextView) bindings[28];
        // Clears the plain tag on these two parent fields and, below, on the index-0 root. The
        // binding itself goes into the keyed R.id.dataBinding tag, a separate slot that the null
        // setTag does not touch.
        this.tabLayout.setTag(null);
        this.scrollView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // q0 sets bit 1 and calls t0, so a freshly built binding reports pending work through o0.
        q0();
    }

    @Override
    public final void l0() {
        long dirtyFlags = 0;
        // The flags are read and cleared inside the lock. A q0 that runs after this snapshot sets
        // bit 1 again, so its request stays pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean initializedToolbarinitializedGetIsSaleing = false;
        // Only bit 1 counts. For example, flags of 1 give flag_0 = 1 and the pass runs, while
        // flags of 0 give 0 and l0 changes nothing, not even initialized.
        final long flag_0 = dirtyFlags & 0x1L;
        if (flag_0 != 0) {
                // initialized stays false until the first pass has run
                initializedToolbarinitializedGetIsSaleing = this.initialized;
            }
        if (flag_0 != 0) {
            // Worked pass: after construction the flags are 1 and initialized is false, so
            // tabLayout gets false in its first argument slot and scrollView gets false in its
            // second. tabLayout's fourth slot and scrollView's sixth slot are always true. On
            // every later pass with bit 1 set, both flagged slots receive true.
            insets.InsetsBindingAdapter.applyMarginInsets(this.tabLayout, initializedToolbarinitializedGetIsSaleing, false, false, true, false, false);
            insets.InsetsBindingAdapter.applyMarginInsets(this.scrollView, false, initializedToolbarinitializedGetIsSaleing, false, false, false, true);
        }
        if (flag_0 != 0) {
                // Set after the inset calls so that the first pass still sees false. Moving this
                // above them would make every pass, the first included, pass true.
                this.initialized = true;
            }
    }

    @Override
    public final boolean o0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        t0();
    }
}
