/*
 * Binds the APK list header layout. The constructor reads four slots from the array returned by
 * e_2.s0, passes the checkbox image (slot 3) and the type text (slot 1) to IconTitleBase, and
 * registers itself on the root view. No values are bound, so executeBindings only clears
 * dirtyFlags. invalidateAll sets its one bit and calls requestRebind, and hasPendingBindings
 * reports whether that bit is still set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class ApkListHeaderBinding extends IconTitleBase {
    /**
     * Keys are layout view ids and values are array slots. Slot 0, the root, has no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public ApkListHeaderBinding(View view) {
        this(view, e_2.s0(view, 4, null, viewIdMap));
    }

    // Takes the views mapped once before the superclass is constructed.
    private ApkListHeaderBinding(View view, Object[] objectArray) {
        super(null, view, (ImageView)objectArray[3], (TextView)objectArray[1]);
        // All bits are set here, then replaced by 1 when invalidateAll runs at the end of this
        // constructor, so a new binding starts with one pending pass.
        this.dirtyFlags = -1L;
        TextView textView = (TextView)objectArray[2];
        ConstraintLayout constraintLayout = (ConstraintLayout)objectArray[0];
        // Clears the root view's plain tag. The binding itself is then stored under the
        // R.id.dataBinding key.
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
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
            this.dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released; dirtyFlags itself is only read or
        // written while holding this binding's lock.
        this.requestRebind();
    }


    static {
        viewIdMap.put(R.id.item_header_apk_list_type_txt, 1);
        viewIdMap.put(R.id.item_header_apk_list_select_all_txt, 2);
        viewIdMap.put(R.id.item_header_apk_list_checkbox_img, 3);
    }
}
