/*
 * Binds the web page layout. The public constructor fills a 4-slot view array from e_2.s0 with
 * sViewIds and passes the ProgressBar, SwipeRefreshLayout and NestedWebView in slots 1 to 3 up. It
 * then clears the root LinearLayout's plain tag, stores itself under the dataBinding key and calls
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.midafen.NestedWebView;

import d1.e_2;

public final class WebViewBinding extends BrowserPageBinding {

    /**
     * -1L keeps hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.pb_loading, 1);
        sViewIds.put(R.id.swipe_refresh_layout, 2);
        sViewIds.put(R.id.webview, 3);
    }
    public WebViewBinding(View root) {
        this(root, e_2.s0(root, 4, null, sViewIds));
    }

    private WebViewBinding(View root, Object[] bindings) {
        super(null, root, ((ProgressBar) bindings[1]), ((SwipeRefreshLayout) bindings[2]), ((NestedWebView) bindings[3]));
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No bound values exist, so a pass only resets the flags; each invalidateAll still calls
        // requestRebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
