/*
 * Wraps a floating memory screen view, forwarding the binding component, the root and that view to
 * FloatingResolvingBase. Nothing is bound, so l0 only zeroes mDirtyFlags. Because the constructor
 * neither initializes the flags nor calls q0, o0 stays false until q0 stores bit 0 and calls t0.
 */
package app.databinding2;

import android.view.View;

import com.example.antivirus.applock.clean.functions.processmonitor.screens.ResolvingMemoryFloatingView;

public final class ResolvingMemoryBinding extends FloatingResolvingBase {

    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0, and each write in this class is made under the instance lock.
     */
    public long mDirtyFlags;

    // View ids and their index in the mapped bindings array.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.back_img, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.img_snowflakes_big, 2);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.guideline15, 3);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.title_txt, 4);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.count_app_group, 5);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.countapp_txt, 6);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.separator, 7);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.total_app_txt, 8);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.resolvinglist, 9);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.des_txt, 10);
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // With no bound values, zeroing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // Overwrites any earlier value with 1, which l0 zeroes again.
            mDirtyFlags = 0x1L;
        }
        t0();
    }

    public ResolvingMemoryBinding(Object _bindingComponent, View _root, ResolvingMemoryFloatingView floatingView) {
        super(_bindingComponent, _root, floatingView);
    }
}
