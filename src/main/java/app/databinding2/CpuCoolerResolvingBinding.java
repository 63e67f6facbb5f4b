/*
 * Binding for the CPU cooler resolving screen, which passes a floating view and a list item view
 * to TwoViewItemBinding. Its layout has no expressions, so a rebind only clears the dirty flags;
 * hasPendingBindings and invalidateAll work on the same single bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.functions.tempdetect.screens.ResolvingCpuCoolerFloatingView;
import com.example.antivirus.applock.clean.ui.cpucooler.CpuCoolerResolvingListItemView;

public final class CpuCoolerResolvingBinding extends TwoViewItemBinding {

    /**
     * Maps six view ids to slots 1 to 6.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * It has no initializer and the constructor does not call invalidateAll, so it is 0, and
     * hasPendingBindings returns false until invalidateAll is called.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.back_img, 1);
        VIEW_IDS.put(R.id.guideline15, 4);
        VIEW_IDS.put(R.id.img_snowflakes, 2);
        VIEW_IDS.put(R.id.img_snowflakes_big, 3);
        VIEW_IDS.put(R.id.resolvinglist, 6);
        VIEW_IDS.put(R.id.title_txt, 5);

    }

    @Override
    public final void executeBindings() {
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
     * Takes views that have already been resolved, instead of a root view and a slot array as the
     * other concrete bindings here do.
     */
    public CpuCoolerResolvingBinding(Object bindingComponent, View view, ResolvingCpuCoolerFloatingView floatingView, CpuCoolerResolvingListItemView listItemView) {
        super(bindingComponent, view, floatingView, listItemView);
    }

}
