/*
 * Binds the power mode list row: a radio button, an image and title and subtitle texts are passed
 * to RadioItemBindingBase from a slot array. A static inflate builds the row from power_mode_item.
 * There are no expressions, so a rebind only clears the dirty flags. The constructor stores the
 * binding on the root LinearLayout and calls invalidateAll, which requests one rebind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.eliteantivirus.booster.applock.R;

public final class RadioItemBinding extends RadioItemBindingBase {

    /**
     * The image is slot 1, title 2, subtitle 3 and the radio button 4. The root LinearLayout is
     * slot 0 and has no entry.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.content_img, 1);
        VIEW_IDS.put(R.id.title_txt, 2);
        VIEW_IDS.put(R.id.active_btn, 4);
        VIEW_IDS.put(R.id.sub_title_txt, 3);

    }

    public RadioItemBinding(View view) {
        // 5 is one past the highest slot, 4, the radio button.
        this(view, d1.e_2.s0(view, 5, null, VIEW_IDS));
    }

    private RadioItemBinding(View view, Object[] bindings) {
        // The base takes the views in its own order: radio button (4), image (1), subtitle (3),
        // title (2).
        super(null, view, (AppCompatRadioButton) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Passes the caller's parent and attach choice through, with no binding component.
     */
    public static RadioItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.power_mode_item, parent, attachToParent, null);
    }
}
