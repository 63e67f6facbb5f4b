/*
 * Binds a loading status layout with a status image, a loading view, a scanning-task text and two
 * guidelines, and passes the guidelines and the status image up to MultiViewBinding. It binds no
 * expressions, so executeBindings only clears dirtyFlags. The constructor ends by setting
 * dirtyFlags to 1 through invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.LoadingView;

import d1.e_2;

public final class LoadingStatusBinding extends MultiViewBinding {
    public static final SparseIntArray views;
    static {
        
                views = new SparseIntArray();
                views.put(R.id.iv_status, 1);
                views.put(R.id.iv_loading, 2);
                views.put(R.id.tv_scanning_task, 3);
                views.put(R.id.guideline35, 4);
                views.put(R.id.guideline36, 5);
    }

    public long dirtyFlags = -1L;

    /**
     * Six slots: the root in slot 0 and the five mapped ids in slots 1 to 5.
     */
    public LoadingStatusBinding(View findViewById) { this(findViewById, e_2.s0(findViewById, 6, null, views));}

    private LoadingStatusBinding(View root, Object[] bindings) {
            
                    // Slots 4 and 5 are guideline35 and guideline36, followed by slot 1,
                    // iv_status.
                    super(null, root, (Guideline) bindings[4], (Guideline) bindings[5], (ImageView) bindings[1]);
                    // Unused casts of the remaining mapped views.
                    LoadingView loadingView = (LoadingView) bindings[2];
                    TextView scanningTaskText = (TextView) bindings[3];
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
            // Reads the flag under the same lock that invalidateAll and executeBindings hold when
            // they write it.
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
