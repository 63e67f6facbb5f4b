/*
 * Binds a two-slot layout with the root LinearLayout in slot 0 and one keyed text view in slot 1.
 * The constructor tags the view with this binding and calls q0. One dirty flag is then set by q0,
 * tested by o0 and cleared by l0, all under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class SettingsItemBinding2 extends LayoutBindingBaseA {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_settings, 1);
    }

    public long dirtyFlags;


    public SettingsItemBinding2(View view) {
        this(view, e_2.s0(view, 2, null, viewIds));
    }

    private SettingsItemBinding2(View view, Object[] bindings) {
        // This constructor calls the (view, int, obj) superclass constructor with 0 and null. The
        // slot-1 text is therefore cast here but handed to no superclass.
        super(view, 0, (Object) null);
        this.dirtyFlags = -1;
        TextView settingsText = (TextView) bindings[1];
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
