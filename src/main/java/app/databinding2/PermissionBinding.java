/*
 * Binds a ten-slot layout. Three of its nine keyed children are passed to the superclass, and the
 * rest are only cast to their expected types. Construction gets the slot array from s0, tags the
 * view with this binding and calls q0. After that, o0 reports whether the single dirty flag is
 * set, l0 clears it, and q0 sets it again before calling t0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class PermissionBinding extends IconTextBaseBinding2 {
    /**
     * These slot numbers must match the indexes the constructor reads. The app icon at 5, the
     * close image at 2 and the confirm button at 9 feed the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_txt, 1);
        viewIds.put(R.id.close_img, 2);
        viewIds.put(R.id.sub_title_txt, 3);
        viewIds.put(R.id.permission_layout, 4);
        viewIds.put(R.id.app_icon_img, 5);
        viewIds.put(R.id.app_name_txt, 6);
        viewIds.put(R.id.state_txt, 7);
        viewIds.put(R.id.note_txt, 8);
        viewIds.put(R.id.confirm_btn, 9);
    }

    public long dirtyFlags;


    public PermissionBinding(View view) {
        this(view, e_2.s0(view, 10, null, viewIds));
    }

    private PermissionBinding(View view, Object[] bindings) {
        // The superclass receives slot 5, then 2, then 9, so its argument order does not follow
        // the slot order in viewIds.
        super(null, view, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[9]);
        // Every bit is set until q0, at the end of this constructor, replaces the value with 1.
        this.dirtyFlags = -1;
        AppCompatTextView appNameText = (AppCompatTextView) bindings[6];
        AppCompatTextView noteText = (AppCompatTextView) bindings[8];
        ConstraintLayout permissionLayout = (ConstraintLayout) bindings[4];
        AppCompatTextView stateText = (AppCompatTextView) bindings[7];
        AppCompatTextView subTitleText = (AppCompatTextView) bindings[3];
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override // d1.e_2
    public final void l0() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
