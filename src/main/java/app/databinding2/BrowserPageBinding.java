/*
 * Abstract base that keeps a browser page's progress bar, swipe-refresh layout and nested web view
 * in final fields. It passes root, 0 and bindings on to the e_2 constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.antivirus.applock.clean.ui.midafen.NestedWebView;

import d1.e_2;

public abstract class BrowserPageBinding extends e_2 {
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;
    public final NestedWebView webView;

    /**
     * The three views are stored exactly as passed, with no casts or checks, so a null argument
     * stays null in its field.
     */
    public BrowserPageBinding(Object bindings, View root, ProgressBar progressBar2, SwipeRefreshLayout refreshLayout2, NestedWebView webView2) {
        super(root, 0, bindings);
        this.progressBar = progressBar2;
        this.refreshLayout = refreshLayout2;
        this.webView = webView2;
    }
}
