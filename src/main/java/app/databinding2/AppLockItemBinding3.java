/*
 * Binding for an app lock item whose container is passed in and handed straight to
 * ContainerBaseBinding. appLockIds maps five view ids to indexes 1 to 5. A single dirty flag is
 * cleared by l0, tested by o0 and set to 1 by q0 before it calls t0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.eliteantivirus.booster.applock.R;

public final class AppLockItemBinding3 extends ContainerBaseBinding {
    // View ids mapped to their binding indexes
    public static final SparseIntArray appLockIds = new SparseIntArray();

    /**
     * Has no initializer, so it is 0 after construction; the constructor does not call q0, so o0
     * returns false until q0 first runs.
     */
    public long dirtyFlags;

    static {
        appLockIds.put(R.id.close_button, 1);
        appLockIds.put(R.id.app_image_view, 2);
        appLockIds.put(R.id.title_txt, 3);
        appLockIds.put(R.id.storage_linear, 4);
        appLockIds.put(R.id.enable_button, 5);
    }

    public AppLockItemBinding3(Object bindingComponent, View rootView, RelativeLayout container) {
        super(bindingComponent, rootView, container);
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }

}
