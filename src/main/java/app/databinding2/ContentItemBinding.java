/*
 * Binds a small layout made of an image and a text view. The public constructor gets a three-slot
 * array from e_2.s0 keyed by viewIdMap. The private constructor passes slots 1 and 2 to
 * IconTextBaseBinding, clears the root layout's tag, stores itself on the root view and calls q0.
 * l0 only clears dirtyFlags, so pending work changes no views, and o0 reports whether q0 has
 * marked anything since then.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.eliteantivirus.booster.applock.R;

public final class ContentItemBinding extends IconTextBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Initial -1 reads as pending; the constructor's q0 sets 1 and the next l0 sets 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.content_iv, 1);
        viewIdMap.put(R.id.content_tv, 2);
    }

    public ContentItemBinding(View rootView) {
        // 3 covers slot 0, the root LinearLayout, plus the two mapped ids.
        this(rootView, d1.e_2.s0(rootView, 3, null, viewIdMap));
    }

    private ContentItemBinding(View rootView, Object[] bindings) {
        super(null, rootView, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        t0();
    }
}
