/*
 * Binds the file-scanner result layout. Its only bound work is applying window insets as margins
 * to the root layout. executeBindings reads and clears dirtyFlags under the lock and applies the
 * insets only when bit 0 was set. It passes bindingDone, which is false on the first applied pass
 * and true on each later one, and then sets it. The constructor takes its views as arguments and
 * does not read the views table.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import insets.InsetsBindingAdapter;

public final class FileScannerResultBinding extends ConstraintViewsBinding {
    public static final SparseIntArray views;
    static {
        
                views = new SparseIntArray();
                views.put(R.id.file_scanner_parent_Ll, 1);
                views.put(R.id.file_scanner_result_viewgroup_info_cl, 2);
                views.put(R.id.file_scanner_result_viewgroup_danger_cl, 3);
                views.put(R.id.file_scanner_result_danger_icon, 4);
                views.put(R.id.file_scanner_result_danger_txt, 5);
                views.put(R.id.file_scanner_result_risk_txt, 6);
                views.put(R.id.file_scanner_result_suggestion_txt, 7);
                views.put(R.id.file_scanner_result_viewgroup_safe_cl, 8);
                views.put(R.id.file_scanner_result_title_safe_txt, 9);
                views.put(R.id.file_scanner_view_nothing_v, 10);
                views.put(R.id.file_scanner_result_actionbar, 11);
                views.put(R.id.file_scanner_result_back_img, 12);
                views.put(R.id.file_scanner_result_nested_scrollview, 13);
                views.put(R.id.file_scanner_result_cardholder, 14);
                views.put(R.id.file_scanner_result_viewgroup_risk_type_cv, 15);
                views.put(R.id.file_scanner_result_risk_img, 16);
                views.put(R.id.file_scanner_collapse_risk_type_img, 17);
                views.put(R.id.file_scanner_result_item_risk_cl, 18);
                views.put(R.id.line_txt, 19);
                views.put(R.id.linearLayout1, 20);
                views.put(R.id.file_scanner_result_icon, 21);
                views.put(R.id.item_file_scanner_warning_icon, 22);
                views.put(R.id.file_scanner_result_title_risk_txt, 23);
                views.put(R.id.file_scanner_result_description_txt, 24);
                views.put(R.id.fie_scanner_clipboard_cv, 25);
                views.put(R.id.file_scanner_clipboard_content_txt, 26);
                views.put(R.id.file_scanner_result_click_risk_btn, 27);
                views.put(R.id.file_scanner_space_txt, 28);
                views.put(R.id.file_scanner_result_viewgroup_suggestion_type_cv, 29);
                views.put(R.id.file_scanner_result_suggestion_img, 30);
                views.put(R.id.file_scanner_result_title_suggest_txt, 31);
                views.put(R.id.file_scanner_collapse_suggestion_type_img, 32);
                views.put(R.id.file_scanner_result_item_suggestion_ll, 33);
                views.put(R.id.file_scanner_result_cardholder_bottom, 34);
                views.put(R.id.file_scanner_bg_img, 35);
                views.put(R.id.file_scanner_result_guideline, 36);
    }

    /**
     * This field has no initial value and the constructor does not call invalidateAll, so
     * hasPendingBindings returns false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;
    /**
     * False until the first executeBindings that finds bit 0 set; after that it stays true.
     */
    public boolean bindingDone;

    public FileScannerResultBinding(Object bindingComponent, View root, ConstraintLayout layout, View firstView, View secondView, View thirdView) {
        super(bindingComponent, root, layout, firstView, secondView, thirdView);
    }

    @Override
    public final void executeBindings() {
        long prevFlag;
        synchronized(this) {
            // Copying and clearing in one synchronized block means an invalidateAll that comes
            // after the block is kept for the next pass rather than lost.
            prevFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only bit 0 is used. After invalidateAll, 1 & 1 = 1 and the insets are applied; on a call
        // with nothing pending, 0 & 1 = 0 and nothing happens.
        long defaultState2 = prevFlag & 1;
        boolean returnMethodOut0 = this.bindingDone;
        if ((defaultState2) != 0) {
            // bindingDone is read before it is set, so the first applied pass gives false here and
            // each later one gives true.
            InsetsBindingAdapter.applyMarginInsets(this.mRootLayout, returnMethodOut0, false,
                false, true, false, false);
        }
        if (((defaultState2) != 0)) {
            this.bindingDone = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }

}
