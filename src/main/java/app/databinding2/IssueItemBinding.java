/*
 * Binds a two-text row, a header and an issue message, under a LinearLayout root, and can inflate
 * that row itself. inflate builds the view, adds it to the parent if asked, then wraps it. The
 * constructor tags the root and marks one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

public final class IssueItemBinding extends TwoTextBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_header, 1);
        VIEW_IDS.put(R.id.tv_issue_message, 2);
    }

    /** Inflates the Wi-Fi check's problem row (item_wifi_problem) and binds it. */
    public static IssueItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without adding the view; the view is added below only on request.
        View root = inflater.inflate(R.layout.item_wifi_problem, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return new IssueItemBinding(root);
    }

    public IssueItemBinding(View root) {
        this(root, s0(root, 3, null, VIEW_IDS));
    }

    private IssueItemBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }
    @Override
    public final void l0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean o0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void q0() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        t0();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
