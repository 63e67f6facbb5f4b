/*
 * Binds a layout with a title and a subtitle text. The public constructor resolves three slots by
 * id. The private one hands both texts to the parent, tags the root and calls invalidateAll. A
 * dirty-flag word under this object's lock backs the three binding-state methods.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class TitleSubtitleBinding extends TwoTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 1);
        sViewsWithIds.put(R.id.sub_title_txt, 2);
    }

    public long mDirtyFlags = -1L;

    public TitleSubtitleBinding(View root) {
        // Count 3 covers the root LinearLayout at slot 0, the title at slot 1 and the subtitle at
        // slot 2.
        this(root, e_2.s0(root, 3, null, sViewsWithIds));
    }

    private TitleSubtitleBinding(View root, Object[] bindings) {
        // The subtitle (slot 2) goes before the title (slot 1); both are AppCompatTextViews, so
        // reversing them still compiles but binds the wrong views.
        super(null, root
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the binding on its root under the dataBinding key.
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
