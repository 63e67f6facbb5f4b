/*
 * Binding for a layout with five mapped ids: a title, a message, a guideline and two buttons. Its
 * constructor forwards two texts and a layout straight to the parent. Pending work is tracked in a
 * dirty-flag word under this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

public final class DialogMessageBinding2 extends ItemCounterBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_app, 1);
        // The message id is taken from a different R class than the other four entries.
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.message, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.ok_button, 5);
    }

    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings returns false until
     * invalidateAll stores 1.
     */
    public long mDirtyFlags;

    public DialogMessageBinding2(Object component, View root, TextView firstText, TextView secondText,
            LinearLayout layout) {
        super(component, root, firstText, secondText, layout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
