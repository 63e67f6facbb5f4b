/*
 * Binds a dialog layout with a header, an image, a content area, a message text and two buttons,
 * and passes four of those views up to TextPairBinding. No expressions are bound: executeBindings
 * just resets dirtyFlags, and invalidateAll sets it to 1 before calling t0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class DialogMessageBinding extends TextPairBinding {
    public static final SparseIntArray views;
    static {
        
                views = new SparseIntArray();
                views.put(R.id.header_bg, 1);
                views.put(R.id.imageView7, 2);
                views.put(R.id.content_bg, 3);
                // The message id comes from another package's R class, not the app's own.
                views.put(com.ironsource.sdk.mediation.R.id.message, 4);
                views.put(R.id.cancel_button, 5);
                views.put(R.id.clean_button, 6);
    }

    public long dirtyFlags = -1L;

    public DialogMessageBinding(View findViewById) { this(findViewById, e_2.s0(findViewById, 7, null, views));}

    private DialogMessageBinding(View root, Object[] bindings) {
            
                    // Slot 5 (cancel_button) and slot 6 (clean_button) go up as the two TextViews,
                    // then slot 3 (content_bg) and slot 1 (header_bg) as plain views.
                    super(null, root, (TextView) bindings[5], (TextView) bindings[6], (View) bindings[3], (View) bindings[1]);
                    // Unused casts of the remaining mapped views.
                    ImageView headerImage = (ImageView) bindings[2];
                    TextView messageText = (TextView) bindings[4];
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    root.setTag(R.id.dataBinding, this);
                    // Called last, after the root is tagged, so the binding starts with dirtyFlags
                    // at 1.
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
