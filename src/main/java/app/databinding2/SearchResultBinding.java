/*
 * Binds a three-slot row: slot 0 is read as the root LinearLayout, and the keyed image and text in
 * slots 1 and 2 go to the superclass. After tagging the view with this binding, the constructor
 * calls q0. From then on, l0, o0 and q0 clear, test and set one dirty flag under the object's
 * lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class SearchResultBinding extends SearchResultBaseBinding {
    /**
     * Two entries here, so s0 is asked for three slots, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_search, 1);
        viewIds.put(R.id.tv_search_result, 2);
    }

    public long dirtyFlags;

    public SearchResultBinding(View view) {
        this(view, e_2.s0(view, 3, null, viewIds));
    }

    private SearchResultBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (TextView) bindings[2]);
        // Every bit is set until q0, at the end of this constructor, replaces the value with 1.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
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
