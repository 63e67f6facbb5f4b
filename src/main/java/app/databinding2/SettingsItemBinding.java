/*
 * Binds a settings row whose one mapped child is a text view. The public constructor resolves two
 * slots by id. The private one forwards root, 0 and null to the parent, tags the root and calls
 * invalidateAll. A dirty-flag word guarded by this object's lock backs hasPendingBindings,
 * invalidateAll and executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class SettingsItemBinding extends LayoutBindingBaseA {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_settings, 1);
    }

    public long mDirtyFlags = -1L;

    public SettingsItemBinding(View root) {
        // Count 2 covers slot 0, read as the root LinearLayout, and slot 1 for tv_settings.
        this(root, e_2.s0(root, 2, null, sViewsWithIds));
    }

    private SettingsItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The cast fails with ClassCastException if tv_settings is not a TextView in the layout.
        TextView settingsText = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets code holding the root view retrieve this binding through the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
