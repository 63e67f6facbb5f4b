/*
 * Binds a layout with a custom scan view and a scanning text under a ConstraintLayout root, with
 * no bound expressions. dirtyFlags only records whether invalidateAll has run since the last
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.duplicateimage.ScanViewCustom;

import d1.e_2;

public final class ScanningViewBinding extends d1.e_2 {
    public static final SparseIntArray views;
    static {
        
                views = new SparseIntArray();
                views.put(R.id.scanning_view, 1);
                views.put(R.id.scanning_tv, 2);
    }

    public long dirtyFlags = -1L;

    /**
     * Three slots: the root in slot 0, scanning_view in slot 1 and scanning_tv in slot 2.
     */
    public ScanningViewBinding(View findViewById) { this(findViewById, e_2.s0(findViewById, 3, null, views));}

    private ScanningViewBinding(View root, Object[] bindings) {
            
                    super(root, 0, null);
                    // Unused casts of the remaining mapped views.
                    AppCompatTextView scanningText = (AppCompatTextView) bindings[2];
                    ScanViewCustom scanningView = (ScanViewCustom) bindings[1];
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    root.setTag(R.id.dataBinding, this);
                    invalidateAll();
                    
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
        
            
            
            // Nothing is bound, so a pass only resets the flag, and hasPendingBindings returns
            // false until the next invalidateAll.
            dirtyFlags = 0;
        };
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // The write is locked so it cannot interleave with executeBindings reading and clearing
        // the flag.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }

}
