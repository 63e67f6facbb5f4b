/*
 * Binds a file scanner permission prompt from a six-slot array returned by e_2.s0: a close icon,
 * an icon, title and description texts and an authorize button under a RelativeLayout root. Unlike
 * the sibling array constructors, it calls the MultiViewBinding constructor with only the root, a
 * count of 0 and a null component. A single dirty bit is set by q0, cleared by l0 and read by o0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import d1.e_2;

public final class FileScannerPermissionBinding extends MultiViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1; the constructor's final q0 sets it to 1, and the first l0 clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.file_scanner_permission_close_img, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.file_scanner_permission_icon_img, 2);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.file_scanner_permission_title_txt, 3);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.file_scanner_permission_description_txt, 4);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.file_scanner_permission_authorize_btn, 5);
    }

    public FileScannerPermissionBinding(View root) {
        this(root, e_2.s0(root, 6, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be checked after the superclass constructor.
    private FileScannerPermissionBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Each cast checks a slot's type and throws ClassCastException if the layout holds a
        // different view type there.
        Button authorizeButton = (Button) bindings[5];
        ImageView closeImage = (ImageView) bindings[1];
        TextView descriptionText = (TextView) bindings[4];
        ImageView iconImage = (ImageView) bindings[2];
        TextView titleText = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }
}
