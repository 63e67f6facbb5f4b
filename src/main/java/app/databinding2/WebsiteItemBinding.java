/*
 * Binds a list row with a RelativeLayout root, a LinearLayout container, a favicon image, a title
 * and a delete image. Three of these views go to the parent. The constructor clears the root's
 * plain tag, stores itself under R.id.dataBinding and calls q0. q0 sets bit 1 and calls t0, o0
 * reports pending bits, and l0 clears them without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.eliteantivirus.booster.applock.R;

public final class WebsiteItemBinding extends ImageLabelBinding  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_container, 1);
        viewIds.put(R.id.iv_favicon, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.iv_delete, 4);
    }

    public long dirtyFlags = -1;

    public WebsiteItemBinding(View root) {
        // 5 is the highest index, 4, plus one.
        // The arguments are positional and follow the parent's parameter order. The container at
        // index 1 is not passed.
        this(root, d1.e_2.s0(root, 5, null, viewIds));
    }

    private WebsiteItemBinding(View root, Object[] bindings) {
        // The parent's order is delete 4, favicon 2, title 3, so the two ImageView arguments
        // differ only by position. Swapping them still type-checks but binds the wrong view to
        // each parameter.
        super(null, root, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
        android.widget.ImageView ivDelete = (android.widget.ImageView) bindings[4];
        android.widget.ImageView ivFavicon = (android.widget.ImageView) bindings[2];
        android.widget.LinearLayout llContainer = (android.widget.LinearLayout) bindings[1];
        android.widget.TextView tvTitle = (android.widget.TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        t0();
    }
}
