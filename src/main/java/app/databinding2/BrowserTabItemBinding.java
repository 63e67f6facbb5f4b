/*
 * Concrete binding for one browser tab item. The public constructor asks e_2.s0 for seven slots
 * keyed by viewIds. The private constructor passes the close button, favicon, thumbnail, selection
 * view and title into ImageBaseBinding and keeps the root FrameLayout in its own field. q0 sets
 * the dirty mark and calls t0, o0 reports the mark, and l0 clears it without changing any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class BrowserTabItemBinding extends ImageBaseBinding {

    public long dirtyFlags = -1;
    /**
     * Ids map to slots 1 through 6 and slot 0 holds the root, hence the size 7 passed to s0.
     */
    public static final SparseIntArray viewIds;

    public final FrameLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linearLayout1, 1);
        viewIds.put(R.id.image_favicon, 2);
        viewIds.put(R.id.tv_web_title, 3);
        viewIds.put(R.id.close_button, 4);
        viewIds.put(R.id.image_web_thumbnail, 5);
        viewIds.put(R.id.selected_view, 6);
    }

    public BrowserTabItemBinding(View root) {
        this(root, e_2.s0(root, 7, null, viewIds));
    }

    // The layout's views are looked up once and shared by the base binding and this one.
    private BrowserTabItemBinding(View root, Object[] bindings) {
        // Slot order differs from argument order: slot 4 goes first and slot 2 second. The
        // ImageBaseBinding parameter order, not the id order, decides where each slot lands, and
        // the three ImageView casts cannot catch a swap.
        super(null, root, (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[5],
                (View) bindings[6],
                (TextView) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        // The tag is cleared right after the cast, before the dataBinding tag is set on root.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, once every field is assigned, so anything t0 leads to sees a fully built
        // binding.
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        t0();
    }
}
