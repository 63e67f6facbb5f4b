/*
 * Drives the tab fragment from WebView navigation: page start and finish toggle its progress bar
 * and refresh spinner, record the URL and capture a preview. Links with non-http schemes are
 * handed to other apps instead of being loaded. The page callbacks return early once the
 * fragment's binding is null.
 */
package app.midafen

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException

class BrowserWebViewClient(private val fragment: MidaFenWebviewFragment):WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (fragment.binding == null) return
            fragment.binding!!.progressBar.visibility = View.VISIBLE
            if (url != null) {
                fragment.currentUrl = url
                fragment.viewModel.updateTab(fragment)
            }

            // If any back-forward entry is about:blank, the whole history is cleared, so Back can
            // no longer reach it or anything before it; copyBackForwardList returns a new copy on
            // each call.
            if (view != null) {
                for (i in 0 until view.copyBackForwardList().size) {
                    if (TextUtils.equals(
                            view.copyBackForwardList().getItemAtIndex(i).url,
                            "about:blank"
                        )
                    ) {
                        view.clearHistory()
                        break
                    }
                }
            }
        }
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (request != null) {
                val uri: Uri = request.url
                val urlString = uri.toString()
                // The prefix test also admits https, which returns false so the WebView loads it;
                // other schemes go to apps and return true, except an intent: URI that fails to
                // parse, which returns false.
                if (!urlString.startsWith("http")) {
                    // Without an attached activity nothing is launched, but true is still
                    // returned.
                    if (fragment.activity != null) {
                        val packageManager = fragment.activity!!.packageManager
                        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlString))
                        // Attempts run in order: a direct ACTION_VIEW handler (a dialer for tel:,
                        // for example), then for intent: URIs the parsed intent, its
                        // browser_fallback_url, and finally a market details link for its package.
                        if (intent.resolveActivity(packageManager) != null) {
                            fragment.activity!!.startActivity(intent)
                        } else if (urlString.startsWith("intent:")) {
                            val intent2: Intent = try {
                                Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME)
                            } catch (e: URISyntaxException) {
                                return false
                            }
                            // Web content must not address components of this app directly.
                            intent2.component = null
                            intent2.selector = null
                            if (intent2.resolveActivity(fragment.activity!!.packageManager) != null) {
                                try {
                                    fragment.activity!!.startActivity(intent2)
                                } catch (e: Exception) {
                                    Log.e(MidaFenWebviewFragment.TAG,"handleUri error: ${e.stackTrace}")
                                }
                            } else {
                                val stringExtra: String? =
                                    intent2.getStringExtra("browser_fallback_url")
                                if (stringExtra != null) {
                                    fragment.loadUrl(stringExtra)
                                } else {
                                    val localPackageName: String? = intent2.getPackage()
                                    val market = Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=$localPackageName"))
                                    if (market.resolveActivity(packageManager) != null) {
                                        fragment.activity!!.startActivity(market)
                                    }
                                }
                            }
                        }
                    }
                    return true
                } else {
                    return false
                }
            }
            // Only reached with a null request.
            return super.shouldOverrideUrlLoading(view, request as WebResourceRequest?)
        }

        /**
         * Runs after a page load ends: hides the progress bar, ends a pull-to-refresh and captures
         * a thumbnail of the current view.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (fragment.binding == null) return
            fragment.binding!!.progressBar.visibility = View.GONE
            fragment.binding!!.refreshLayout.isRefreshing = false
            if (view != null) {
                fragment.updateWebviewBitmap(view)
            }
        }

}
