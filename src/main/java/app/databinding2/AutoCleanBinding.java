/*
 * Binds the auto clean screen. Twenty views come out of a 21-slot array from e_2.s0 and are passed
 * to CollapsingToolbarBase in that superclass's parameter order, not slot order. The only binding
 * work is inset handling: when bit 1 of dirtyFlags is set, executeBindings applies margin or
 * padding insets to the item list, app bar and footer, passing toggled. It then sets toggled, so
 * later passes pass true. invalidateAll sets that bit and requests a rebind, and
 * hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import insets.InsetsBindingAdapter;

public final class AutoCleanBinding extends CollapsingToolbarBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    /**
     * False until the first executeBindings pass that sees bit 1, and true from then on. It is
     * read before it is set, so the first inset pass gets false.
     */
    public boolean toggled;

    public AutoCleanBinding(Object object, View view, Toolbar toolbar, ConstraintLayout constraintLayout, CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout3, AnimatedRecyclerView animatedRecyclerView, FrameLayout frameLayout, ConstraintLayout constraintLayout4, TextView textView, TextView textView2, TextView textView3, TextView textView4, AppBarLayout appBarLayout, LinearLayout linearLayout) {
        super(object, view, toolbar, constraintLayout, collapsingToolbarLayout, constraintLayout2, imageView, imageView2, imageView3, imageView4, constraintLayout3, animatedRecyclerView, frameLayout, constraintLayout4, textView, textView2, textView3, textView4, appBarLayout, linearLayout);
    }

    /**
     * The form the binder mapper builds. Slots 1 to 3 are tagged binding_1 to binding_3 in the
     * layout: the item list, the bottom layout and the clean-up text.
     */
    public AutoCleanBinding(View view) {
        // 21 is the slot count: slot 0, the three tagged slots, and the seventeen ids in viewIdMap
        // (slots 4 to 20).
        this(view, d1.e_2.s0(view, 21, null, viewIdMap));
    }

    /**
     * Builds the superclass from slots in its parameter order; for example, the toolbar is slot 7
     * but is the first view argument. It then clears the plain tags of slots 0 to 3, the slots
     * with no viewIdMap entry. A slot holding a view of another type throws ClassCastException at
     * its cast.
     */
    private AutoCleanBinding(View view, Object[] bindings) {
        // Slots 4 (coordinator layout) and 19 (ad view) are mapped but not passed on.
        this(null, view, (Toolbar) bindings[7], (ConstraintLayout) bindings[10],
                (CollapsingToolbarLayout) bindings[5], (ConstraintLayout) bindings[8], (ImageView) bindings[9],
                (ImageView) bindings[11], (ImageView) bindings[17], (ImageView) bindings[20],
                (ConstraintLayout) bindings[2], (AnimatedRecyclerView) bindings[1], (FrameLayout) bindings[15],
                (ConstraintLayout) bindings[12], (TextView) bindings[18], (TextView) bindings[13],
                (TextView) bindings[3], (TextView) bindings[14], (AppBarLayout) bindings[6],
                (LinearLayout) bindings[16]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // invalidateAll runs last, after every view field is assigned, and leaves dirtyFlags at 1.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }




    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // The flags are copied and cleared under the lock. If invalidateAll runs after the
            // clear, its bit stays set for the next pass instead of being lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Worked case: right after construction dirtyFlags is 1, so l2 is 1 and the three inset
        // calls run with toggled false. A second call without a new invalidateAll sees 0 and does
        // nothing.
        long l2 = l & 1L;
        if (l2 != 0L) {
            InsetsBindingAdapter.applyMarginInsets(this.itemList, false, this.toggled, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.appBarLayout, this.toggled, false, false, true, false, false);
            InsetsBindingAdapter.applyPaddingInsets(this.footerLayout, this.toggled, false, false, true, false, false);
        }
        // Flipped only after the inset calls above; moving it earlier would make the first pass
        // pass true as well.
        if (l2 != 0L) {
            this.toggled = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 1 is the only flag this class checks.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }


    static {
        // Slots 4 to 20 are found by view id, and the constructor's casts must match the view
        // types at these ids.
        viewIdMap.put(R.id.auto_clean_coordinatorLayout, 4);
        viewIdMap.put(R.id.collapsing_tool_bar, 5);
        viewIdMap.put(R.id.appbar, 6);
        viewIdMap.put(R.id.toolbar_view, 7);
        viewIdMap.put(R.id.content_parent_ct, 8);
        viewIdMap.put(R.id.iv_alert, 9);
        viewIdMap.put(R.id.appbar_content, 10);
        viewIdMap.put(R.id.iv_trash, 11);
        viewIdMap.put(R.id.junk_file_size, 12);
        viewIdMap.put(R.id.tv_appbar_junk_size_value, 13);
        viewIdMap.put(R.id.tv_app_bar_junk_size_unit, 14);
        viewIdMap.put(R.id.native_ads_view, 15);
        viewIdMap.put(R.id.remove_btn, 16);
        viewIdMap.put(R.id.iv_back, 17);
        viewIdMap.put(R.id.title_txt, 18);
        viewIdMap.put(R.id.action_bar_ads_view, 19);
        viewIdMap.put(R.id.iv_setting, 20);
    }
}
