/*
 * Binds a layout whose root is a ConstraintLayout and whose six other views are looked up by id
 * through the views table. It has no bound expressions. executeBindings only clears dirtyFlags,
 * invalidateAll sets it to 1 and calls t0, and hasPendingBindings reports whether it is nonzero.
 * The constructor ends by marking the binding dirty, so a pass is pending right after
 * construction.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class CountAppBinding extends d1.e_2 {
    public static final SparseIntArray views;
    static {
        
                // Maps each view id to its slot in the bindings array. Slot 0 is kept for the
                // root, so the mapped slots run from 1 to 6.
                views = new SparseIntArray();
                views.put(R.id.countapp_txt, 1);
                views.put(R.id.func_info, 2);
                views.put(R.id.total_size, 3);
                views.put(R.id.total_txt, 4);
                views.put(R.id.smile_img, 5);
                views.put(R.id.guideline19, 6);
    }

    public long dirtyFlags = -1L;

    /**
     * The count 7 is one slot for the root plus the six mapped ids.
     */
    public CountAppBinding(View findViewById) { this(findViewById, e_2.s0(findViewById, 7, null, views));}

    private CountAppBinding(View root, Object[] bindings) {
            
                    super(root, 0, null);
                    // Unused casts of the remaining mapped views.
                    TextView countAppText = (TextView) bindings[1];
                    LinearLayout funcInfoLayout = (LinearLayout) bindings[2];
                    Guideline guideline = (Guideline) bindings[6];
                    ImageView smileImage = (ImageView) bindings[5];
                    TextView totalSizeText = (TextView) bindings[3];
                    TextView totalText = (TextView) bindings[4];
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    root.setTag(R.id.dataBinding, this);
                    invalidateAll();
                    
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
        
            
            
            dirtyFlags = 0;
        };
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The -1 initial value is replaced by 1 when the constructor calls invalidateAll, so a
            // new binding reports pending until executeBindings runs.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }

}
