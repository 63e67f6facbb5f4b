/*
 * Binds a six-slot card layout: slot 0 is read as the root CardView, and the close image, favicon
 * and inner layout go to MultiViewBinding. The constructor tags the view with this binding and
 * calls q0. From then on, l0, o0 and q0 clear, test and set one dirty flag under the object's
 * lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class TabItemBinding extends MultiViewBinding {
    /**
     * Five keyed ids fill slots 1 to 5, which is why the size passed to s0 is 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.linearLayout9, 1);
        viewIds.put(R.id.iv_favicon, 2);
        viewIds.put(R.id.tv_tab_title, 3);
        viewIds.put(R.id.iv_close_tab, 4);
        viewIds.put(R.id.iv_tab_image, 5);
    }

    public long dirtyFlags;

    public TabItemBinding(View view) {
        this(view, e_2.s0(view, 6, null, viewIds));
    }

    private TabItemBinding(View view, Object[] bindings) {
        // The superclass receives slot 4, then slot 2, then slot 1. Slots 3 and 5 are only cast
        // here, and those casts throw if the layout changes their view types.
        super((Object) null, view, (ImageView) bindings[4],
                (ImageView) bindings[2],
                (LinearLayout) bindings[1]);
        this.dirtyFlags = -1;
        ImageView tabImage = (ImageView) bindings[5];
        TextView tabTitle = (TextView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override // d1.e_2
    public final void l0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // d1.e_2
    public final boolean o0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // d1.e_2
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        t0();
    }
}
