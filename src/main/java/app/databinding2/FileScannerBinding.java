/*
 * Binds the file scanner's scanning screen. The constructor takes nine slots from e_2.s0 and
 * passes the dot text, back image, CircleView, path text and Chronometer to ScanProgressBase. It
 * keeps the root layout and status text as its own fields, the two views executeBindings touches.
 * When bit 2 of dirtyFlags is set, executeBindings gives the root a margin inset and the status
 * text a padding inset, passing scanning, which is false on the first pass and true afterwards.
 * invalidateAll sets bit 2 and requests a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.filescanner.CircleView;

import insets.InsetsBindingAdapter;
import d1.e_2;

public final class FileScannerBinding extends ScanProgressBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    /**
     * Slot 0. Its plain tag is cleared, and it receives margin insets.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Slot 1, which has no viewIdMap entry; it receives padding insets.
     */
    public final TextView statusText;
    /**
     * Read by the inset calls before it is set, so it is false only during the first pass that
     * sees bit 2.
     */
    public boolean scanning;

    public FileScannerBinding(View view) {
        this(view, e_2.s0(view, 9, null, viewIdMap));
    }

    // Takes the views mapped once before the superclass is constructed.
    private FileScannerBinding(View view, Object[] objectArray) {
        super(null, view, (TextView)objectArray[8], (ImageView)objectArray[3], (CircleView)objectArray[4], (TextView)objectArray[7], (Chronometer)objectArray[6]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout)objectArray[2];
        LinearLayout linearLayout2 = (LinearLayout)objectArray[5];
        this.rootLayout = (ConstraintLayout)objectArray[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView)objectArray[1];
        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is the flag this class uses, and this mask must match the value set in
        // invalidateAll or a rebind request is skipped. Example: after construction dirtyFlags is
        // 2, 2 & 2 is 2, so both inset calls run with scanning false.
        long l2 = l & 2L;
        if (l2 != 0L) {
            InsetsBindingAdapter.applyMarginInsets(this.rootLayout, this.scanning, false, false, true, false, false);
            InsetsBindingAdapter.applyPaddingInsets(this.statusText, false, this.scanning, false, false, false, true);
        }
        if (l2 != 0L) {
            this.scanning = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Same value as the mask in executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }


    static {
        // Slots 2 to 8 are found by id; slots 0 and 1 have no entry here.
        viewIdMap.put(R.id.linearLayout1, 2);
        viewIdMap.put(R.id.filescanner_scanning_back_img, 3);
        viewIdMap.put(R.id.filescanner_scanning_circle, 4);
        viewIdMap.put(R.id.linearLayout2, 5);
        viewIdMap.put(R.id.filescanner_scanning_time_chronometer, 6);
        viewIdMap.put(R.id.filescanner_scanning_path_txt, 7);
        viewIdMap.put(R.id.filescanner_dot_txt, 8);
    }
}
