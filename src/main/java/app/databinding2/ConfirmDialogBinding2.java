/*
 * Binds a seven-slot dialog layout. The public constructor hands the view, the size and viewIds to
 * s0. The private constructor then casts the returned array by slot, passes slots 3 and 1 up, tags
 * the view with this binding and calls q0. After that, l0, o0 and q0 clear, test and set one dirty
 * flag under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class ConfirmDialogBinding2 extends ContainerBaseBinding {
    /**
     * Keys slots 1 to 6 and leaves slot 0, which is read as the root ConstraintLayout, so the size
     * passed to s0 is 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.header_bg, 1);
        viewIds.put(R.id.imageView7, 2);
        viewIds.put(R.id.content_bg, 3);
        viewIds.put(com.ironsource.sdk.mediation.R.id.message, 4);
        viewIds.put(R.id.cancel_button, 5);
        viewIds.put(R.id.clean_button, 6);
    }

    /**
     * This class only ever writes -1, 0 or 1 here, and o0 treats any nonzero value as pending.
     */
    public long dirtyFlags;

    public ConfirmDialogBinding2(View view) {
        this(view, e_2.s0(view, 7, null, viewIds));
    }

    private ConfirmDialogBinding2(View view, Object[] bindings) {
        super(null, view, (View) bindings[3], (View) bindings[1]);
        // -1 sets every bit of the long, and q0 at the end of this constructor overwrites it with
        // 1.
        this.dirtyFlags = -1;
        TextView cancelButton = (TextView) bindings[5];
        TextView cleanButton = (TextView) bindings[6];
        ImageView imageView7 = (ImageView) bindings[2];
        TextView message = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override // d1.e_2
    public final void l0() {
        // The lock keeps each read and write of the 64-bit flag whole across threads, because a
        // plain long write is not guaranteed atomic in Java.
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
