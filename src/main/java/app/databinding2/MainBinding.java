/*
 * Holds a main screen's three buttons, view pager and root layout, all supplied by the caller and
 * forwarded to the parent. When bit 1 was set, l0 takes and clears the flags under the lock,
 * applies margin insets to rootLayout with the initialized value in the second slot and true in
 * the sixth, and then marks initialized. dirtyFlags starts at 0 and the constructor does not call
 * q0, so no inset pass is pending until q0 sets bit 1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.eliteantivirus.booster.applock.R;

public final class MainBinding extends ParentHomeBinding  {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;
    /**
     * False before the first pass. For example, a first q0 followed by l0 passes false, and a
     * second q0 followed by l0 passes true.
     */
    public boolean initialized;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_viewpager, 1);
        viewIds.put(R.id.bottom_navigation_bar, 2);
        viewIds.put(R.id.main_setting_btn, 3);
        viewIds.put(R.id.main_home_btn, 4);
        viewIds.put(R.id.main_menu_btn, 5);
    }

    public MainBinding(Object bindingComponent, View root, ImageView firstButton, ImageView secondButton,
            ImageView thirdButton, ViewPager viewPager, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, firstButton, secondButton, thirdButton, viewPager, constraintLayout);
    }

    @Override
    public final void l0() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a q0 that arrives after the snapshot
            // leaves bit 1 set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean initializedTocbinitializedGetIsSaleing = false;
        final long flag_0 = dirtyFlags & 0x1L;
        if (flag_0 != 0) {
                // initialized stays false until the first pass has run
                initializedTocbinitializedGetIsSaleing = this.initialized;
            }
        if (flag_0 != 0) {
            insets.InsetsBindingAdapter.applyMarginInsets(this.rootLayout, false, initializedTocbinitializedGetIsSaleing, false, false, false, true);
        }
        if (flag_0 != 0) {
                this.initialized = true;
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
