/*
 * Binding for the resolving-battery layout. Its one named view, a ResolvingBatteryFloatingView, is
 * passed with the root to FloatingResolvingBase. No values are bound: executeBindings only resets
 * dirtyFlags, invalidateAll sets bit 1 and calls requestRebind, and hasPendingBindings reports
 * whether the bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.ResolvingBatteryFloatingView;

public final class ResolvingBatteryBinding extends FloatingResolvingBase {
    /**
     * Maps ten view ids to slots 1 to 10; this class's constructor does not read it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    /**
     * Leaves dirtyFlags at 0, so nothing is pending until invalidateAll runs.
     */
    public ResolvingBatteryBinding(Object object, View view, ResolvingBatteryFloatingView resolvingBatteryFloatingView) {
        super(object, view, resolvingBatteryFloatingView);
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
        this.requestRebind();
    }


    static {
        viewIdMap.put(R.id.btn_back, 1);
        viewIdMap.put(R.id.img_snowflakes_big, 2);
        viewIdMap.put(R.id.guideline15, 3);
        viewIdMap.put(R.id.title_txt, 4);
        viewIdMap.put(R.id.count_app_group, 5);
        viewIdMap.put(R.id.countapp_txt, 6);
        viewIdMap.put(R.id.separator, 7);
        viewIdMap.put(R.id.total_app_txt, 8);
        viewIdMap.put(R.id.resolvinglist, 9);
        viewIdMap.put(R.id.des_txt, 10);
    }
}
