/*
 * Binds a status card with a ConstraintLayout root, a close icon and three groups of views: a
 * success layout with title, icon, description and button; a shimmer loading layout with four
 * placeholder views; and an error layout with an icon and text. Eleven of the fourteen child views
 * go to the parent. The constructor then clears the root's plain tag, stores itself on the root
 * and calls q0. The dirty-flag methods do no view work: q0 sets bit 1 and calls t0, o0 reports
 * pending bits and l0 clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public final class UpgradeStatusBinding extends ShimmerLoadingBinding  {

    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 and is replaced by 1 when q0 runs at the end of the constructor.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.close_icon, 1);
        viewIds.put(R.id.success_layout, 2);
        viewIds.put(R.id.title_txt, 3);
        viewIds.put(R.id.icon_img, 4);
        viewIds.put(R.id.description_txt, 5);
        viewIds.put(R.id.get_now_btn, 6);
        viewIds.put(R.id.loading_layout, 7);
        viewIds.put(R.id.title_shimmer, 8);
        viewIds.put(R.id.icon_shimmer, 9);
        viewIds.put(R.id.description_shimmer, 10);
        viewIds.put(R.id.button_shimmer, 11);
        // The error layout's id is read from another package's R class, while the others come from
        // the app's R. Slot 12 is still cast to ConstraintLayout.
        viewIds.put(com.ironsource.sdk.mediation.R.id.error_layout, 12);
        viewIds.put(R.id.error_icon, 13);
        viewIds.put(R.id.error_txt, 14);
    }

    public UpgradeStatusBinding(View root) {
        // 15 is the highest index, 14, plus one. Each cast must use the index viewIds gives its
        // view.
        // The arguments are positional and follow the parent constructor's parameter order, not
        // the index order.
        this(root, d1.e_2.s0(root, 15, null, viewIds));
    }

    private UpgradeStatusBinding(View root, Object[] bindings) {
        // The parent's order is 11, 1, 10, 5, 12, 6, 9, 7, 2, 8, 3. Slots 4, 13 and 14 (the icon
        // image, the error icon and the error text) are cast only in this constructor.
        super(null, root, (android.view.View) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.view.View) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.view.View) bindings[9], (com.facebook.shimmer.ShimmerFrameLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.view.View) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        android.view.View buttonShimmer = (android.view.View) bindings[11];
        androidx.appcompat.widget.AppCompatImageView closeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        android.view.View descriptionShimmer = (android.view.View) bindings[10];
        androidx.appcompat.widget.AppCompatTextView descriptionTxt = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        androidx.appcompat.widget.AppCompatImageView errorIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        androidx.constraintlayout.widget.ConstraintLayout errorLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        androidx.appcompat.widget.AppCompatTextView errorTxt = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        androidx.appcompat.widget.AppCompatTextView getNowBtn = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        androidx.appcompat.widget.AppCompatImageView iconImg = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        android.view.View iconShimmer = (android.view.View) bindings[9];
        // The super call has already cast slot 7 to ShimmerFrameLayout, so a view of another type
        // there fails at that call before this line.
        com.facebook.shimmer.ShimmerFrameLayout loadingLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[7];
        androidx.constraintlayout.widget.ConstraintLayout successLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        android.view.View titleShimmer = (android.view.View) bindings[8];
        androidx.appcompat.widget.AppCompatTextView titleTxt = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized(this) {
            // Clears every bit, so o0 returns false until the next q0.
            dirtyFlags = 0;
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
