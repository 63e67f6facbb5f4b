/*
 * Binds one app-list row layout. The View constructor gets a 7-slot view array from e_2.s0 using
 * VIEW_ID_TO_INDEX, casts the slots into CardBinding's constructor, tags the root with this
 * binding and marks it dirty. Slot 0 is cast to ConstraintLayout as the layout root, and slots 1
 * to 6 follow the id table. After that, q0, o0 and l0 only set, test and clear bit 0x1 of
 * mDirtyBits.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class AppListItemBinding2 extends CardBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    static {
        VIEW_ID_TO_INDEX.put(R.id.item_app_list_app_icon_img, 1);
        VIEW_ID_TO_INDEX.put(R.id.item_app_list_app_name_txt, 2);
        VIEW_ID_TO_INDEX.put(R.id.item_app_list_app_size_txt, 3);
        VIEW_ID_TO_INDEX.put(R.id.item_app_list_app_date_modified_txt, 4);
        VIEW_ID_TO_INDEX.put(R.id.item_app_list_checkbox_img, 5);
        VIEW_ID_TO_INDEX.put(R.id.item_view, 6);
    }

    /**
     * Starts at -1 (every bit set), but the q0 call that ends the constructor replaces it with 0x1
     * before the object is handed out.
     */
    public long mDirtyBits = -1L;

    public AppListItemBinding2(View rootView) {
        this(rootView, e_2.s0(rootView, 7, null, VIEW_ID_TO_INDEX));
    }

    // Receives the views resolved from the layout before the base constructor runs.
    private AppListItemBinding2(View rootView, Object[] bindings) {
        // The base takes its views in a different order from the slots: item_view (slot 6) comes
        // right after the root and the checkbox image (slot 5) third. A new id in the table must
        // therefore also be cast into the right argument position here.
        super(rootView, (View) bindings[6], (ImageView) bindings[1], (ImageView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding lets code that holds only the row view reach its
        // binding through getTag(R.id.dataBinding).
        rootView.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyBits = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return mDirtyBits != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyBits = 0x1L;
        }
        t0();
    }
}
