/*
 * Relays WebView chrome events into a browser tab fragment and, when a page matches a saved
 * bookmark with no icon file, starts a touch-icon download. In mode 0 the owner is used as a
 * MidaFenWebviewFragment, whose view model holds the bookmark list and the last page URL checked
 * for icons. Mode 1 never reads the owner and only changes the default video poster.
 */
package app.midafen

import app.bookmark.viewmodel.fetchFavicon
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Patterns
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.File
import java.net.URL
import java.util.Locale

// Mode 0 serves a MidaFenWebviewFragment; mode 1 only supplies a fallback video poster.
class BrowserChromeClient(private val owner: Any, private val mode: Int) : WebChromeClient() {
    /**
     * The cast runs on every read, so a mode-0 client whose owner is not that fragment throws
     * ClassCastException at its first event.
     */
    private val webView: MidaFenWebviewFragment
        get() = owner as MidaFenWebviewFragment

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (mode == 0) {
            webView.binding?.progressBar?.progress = newProgress
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (mode == 0 && title != null) {
            webView.title = title
        }
    }

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        if (mode == 0) {
            webView.favicon = icon
            // The favicon field is set before the fragment is passed to updateTab, so that call
            // runs with the new icon in place.
            webView.viewModel.updateTab(webView)
        }
    }

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        super.onReceivedTouchIconUrl(view, url, precomposed)
        if (mode == 0 && url != null) {
            val viewModel = webView.viewModel
            val webUrl = webView.currentUrl
            // The bookmark check runs once per page URL, and repeated touch-icon callbacks for the
            // same URL do nothing.
            if (!TextUtils.equals(webUrl, viewModel.lastIconPageUrl)) {
                viewModel.lastIconPageUrl = webUrl
                var matchedItem: MidaFenBookmarkViewItem? = null
                val bookmarks = viewModel.combinedBookmarks.value
                if (bookmarks != null) {
                    var hasIcon = false
                    for (item in bookmarks) {
                        var input = item.bookmarkItem.url
                        if (Patterns.WEB_URL.matcher(input).matches()) {
                            if (!input.startsWith("https://")) {
                                input = "https://" + input
                            }
                        } else {
                            input = "https://www.google.com/search?q=" + input
                        }
                        val bookmarkHost = URL(input).host.lowercase(Locale.US)
                        val pageHost = URL(webUrl).host.lowercase(Locale.US)
                        // Hosts count as the same site when they differ only by an "m.", "www." or "www.m." prefix.
                        if (bookmarkHost.length < pageHost.length) {
                            val index = if (pageHost.endsWith(bookmarkHost)) pageHost.length - bookmarkHost.length else -1
                            if (index == -1) {
                                continue
                            }
                            val prefix = pageHost.substring(0, index)
                            if (prefix != "m." && prefix != "www." && prefix != "www.m.") {
                                continue
                            }
                        } else if (bookmarkHost.length > pageHost.length) {
                            val index = if (bookmarkHost.endsWith(pageHost)) bookmarkHost.length - pageHost.length else -1
                            if (index == -1) {
                                continue
                            }
                            val prefix = bookmarkHost.substring(0, index)
                            if (prefix != "m." && prefix != "www." && prefix != "www.m.") {
                                continue
                            }
                        } else if (bookmarkHost != pageHost) {
                            continue
                        }
                        // The loop does not stop at a match: matchedItem ends as the last matching
                        // bookmark, and hasIcon becomes true if any match already has an icon file
                        // on disk.
                        matchedItem = item
                        val bookmark = item.bookmarkItem
                        if (bookmark.faviconPath.isNotEmpty() && File(bookmark.faviconPath).exists()) {
                            hasIcon = true
                        }
                    }
                    if (hasIcon) {
                        return
                    }
                }
                // Also reached when the bookmark list is null, in which case matchedItem stays
                // null and nothing is fetched.
                if (matchedItem != null) {
                    // Launched on viewModelScope, so the download is tied to the view model's
                    // lifetime rather than this client; it reads the network, so off the main thread.
                    val target = Ref.ObjectRef<MidaFenBookmarkViewItem?>().apply { element = matchedItem }
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        fetchFavicon(url, viewModel, webUrl, target)
                    }
                }
            }
        }
    }

    /**
     * In mode 1 a null default poster becomes a 1x1 RGB_565 bitmap, so the WebView gets a non-null
     * bitmap; mode 0 returns whatever the superclass gives.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        if (mode == 1) {
            val bitmap = super.getDefaultVideoPoster()
            return bitmap ?: Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
        }
        return super.getDefaultVideoPoster()
    }
}
