/*
 * Binds a sixteen-slot screen layout. When l0 finds the dirty bit set, it applies inset settings
 * to the superclass's toolbar, list and title views. The public constructor gets the slot array
 * from s0, and the private one casts it into the superclass, clears three child tags, tags the
 * view with this binding and calls q0. isSelectMode is read by those inset calls and then forced
 * true, so the first pass differs from later ones.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import insets.InsetsBindingAdapter;

import d1.e_2;

public final class FileListBinding3 extends CpuCoolerBaseBinding2 {
    /**
     * Keys slots 4 to 15. The constructor also reads slots 1 to 3, which have no entry in this
     * table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts false by Java default. Nothing shown sets it back to false after l0 makes it true.
     */
    public boolean isSelectMode;


    static {
        viewIds.put(R.id.selectall_btn, 4);
        viewIds.put(R.id.back_btn, 5);
        viewIds.put(R.id.title_txt, 6);
        viewIds.put(R.id.action_bar_ads_view, 7);
        viewIds.put(R.id.linearLayout5, 8);
        viewIds.put(R.id.sort_by_size_button, 9);
        viewIds.put(R.id.sort_by_date_button, 10);
        viewIds.put(R.id.sort_by_name_button, 11);
        viewIds.put(R.id.order_by_button, 12);
        viewIds.put(R.id.empty_feature_view, 13);
        viewIds.put(R.id.loading_parent, 14);
        viewIds.put(R.id.loading_img, 15);
    }

    public long dirtyFlags;

    public FileListBinding3(View view) {
        this(view, e_2.s0(view, 16, null, viewIds));
    }

    private FileListBinding3(View view, Object[] bindings) {
        // A view whose type does not match its slot throws ClassCastException here, before any tag
        // is set or q0 runs.
        super(null, view, (LinearLayout) bindings[1],
                (ImageView) bindings[5],
                (AnimatedRecyclerView) bindings[2],
                (TextView) bindings[3],
                (EmptyFeatureView) bindings[13],
                (ImageView) bindings[15],
                (RelativeLayout) bindings[14],
                (ImageView) bindings[12],
                (ImageView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[9]);
        ActionBarAdViewWithCheck actionBarAdViewWithCheck = (ActionBarAdViewWithCheck) bindings[7];
        LinearLayout linearLayout = (LinearLayout) bindings[8];
        TextView textView = (TextView) bindings[6];
        this.dirtyFlags = -1;
        // These three fields are not declared in this class, so the superclass must have assigned
        // them by this point. l0 later applies insets to the same views.
        this.toolbarLayout.setTag(null);
        this.cpuRecycler.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override // d1.e_2
    public final void l0() {
        long flags;
        // Copies and clears the flags under the lock, then works on the copy outside it. A q0 that
        // arrives mid-pass therefore marks the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // For example, after construction q0 leaves dirtyFlags at 1, so 1 & 1 = 1 and all three
        // inset calls run with isSelectMode false. A second l0 with no q0 in between reads 0 and
        // skips them.
        if ((flags & 1) != 0) {
            InsetsBindingAdapter.applyMarginInsets(this.toolbarLayout, this.isSelectMode, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(this.cpuRecycler, false, this.isSelectMode, false, false, false, true);
            InsetsBindingAdapter.applyPaddingInsets(this.titleText, false, this.isSelectMode, false, false, false, true);
        }
        // Tests the same bit as above, so isSelectMode turns true only on a pass that applied the
        // insets. Every later dirty pass then hands true to all three calls.
        if ((flags & 1) != 0) {
            this.isSelectMode = true;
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
