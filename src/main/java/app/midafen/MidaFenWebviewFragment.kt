/*
 * Hosts one browser tab: a WebView whose chrome and navigation clients write its title, URL,
 * favicon and preview thumbnail into this fragment, which then passes itself to the shared
 * BrowserViewModel through updateTab. binding exists only between onCreateView and onDestroyView,
 * and the methods that use binding!! must run in that window.
 */
package app.midafen

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment2
import com.applovin.impl.adview.q_2
import com.eliteantivirus.booster.applock.R
import app.databinding2.BrowserPageBinding
import app.midafen.WebviewFragmentItem.Companion.withSelected
import app.bookmark.viewmodel.BrowserViewModel

class MidaFenWebviewFragment : BaseFragment2() {
    companion object {
        val TAG: String = MidaFenWebviewFragment::class.java.simpleName
    }

    var binding: BrowserPageBinding? = null

    var previewBitmap: Bitmap? = null

    private val browserViewModel: BrowserViewModel by navGraphViewModels(R.id.private_browser_navigation)

    val viewModel get() = browserViewModel

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        val item = tag
        if (item != null) {
            // Copying into a new list hands the LiveData a fresh object; with a null list the new
            // tab is the only entry.
            val tabs = ArrayList(viewModel.tabs.value.orEmpty())
            // selectedIndex is -1 while no tab is current.
            val selectedIndex = viewModel.selectedIndex.value
            // The previously selected tab is turned off first, so only the appended tab ends up
            // selected; selectedIndex itself is not changed here.
            if (selectedIndex != null && selectedIndex in tabs.indices) {
                tabs[selectedIndex] = tabs[selectedIndex].withSelected(false)
            }
            tabs.add(WebviewFragmentItem(item, isSelected = true))
            viewModel.tabs.value = tabs
            viewModel.currentUrl.value = item
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<BrowserPageBinding>(
            inflater,
            R.layout.private_browser_webview_fragment,
            container,
            false
        )
        binding!!.webView.setOnTouchListener(q_2(5))
        binding!!.webView.webChromeClient = BrowserChromeClient(this, 0)
        binding!!.webView.webViewClient = BrowserWebViewClient(this)
        // JavaScript and zoom are on; DOM storage, databases, file and content access,
        // script-opened windows and geolocation are off, and before O form data is not saved.
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.domStorageEnabled = false
        binding!!.webView.settings.builtInZoomControls = true
        binding!!.webView.settings.displayZoomControls = false
        binding!!.webView.settings.loadWithOverviewMode = true
        binding!!.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        binding!!.webView.settings.allowFileAccess = false
        binding!!.webView.settings.allowContentAccess = false
        binding!!.webView.settings.databaseEnabled = false
        binding!!.webView.settings.javaScriptCanOpenWindowsAutomatically = false
        binding!!.webView.settings.setGeolocationEnabled(false)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding!!.webView.settings.saveFormData = false
        }
        binding!!.refreshLayout.setOnRefreshListener(refreshListener)
        return binding!!.root
    }

    /**
     * The WebView is destroyed before binding is cleared, and after that the page callbacks' null
     * checks turn them into no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.webView.destroy()
        binding = null
    }

    fun clearWebview() {
        binding!!.webView.stopLoading()
        binding!!.webView.loadUrl("")
        title = ""
        currentUrl = ""
        favicon = null
        previewBitmap = null
        viewModel.updateTab(this)
    }

    var title: String = ""
    var currentUrl: String = ""
    var favicon: Bitmap? = null
    /**
     * currentUrl is set right away, and onPageStarted later overwrites it with the URL that
     * actually starts loading.
     */
    fun loadUrl(url: String) {
        binding!!.webView.loadUrl(url)
        currentUrl = url
    }

    val pauseMediaUrl: String = "javascript:(function(){var sounds = document.getElementsByTagName('audio');for(i=0; i<sounds.length; i++) sounds[i].pause();var videos= document.getElementsByTagName('video');for(i=0; i<videos.length; i++) videos[i].pause();})()"

    fun updateWebviewBitmap(v: View) {
        // The preview side is half the screen width minus 24dp: at 1080px wide and 480dpi, 540 -
        // 480/160*24 = 468, which gives a 468x468 bitmap.
        val w = Resources.getSystem().getDisplayMetrics().widthPixels / 2f
        val previewSize = w - requireContext().resources.displayMetrics.densityDpi.toFloat() / 160 * 24f
        var b: Bitmap? = null
        try {
            b = Bitmap.createBitmap(previewSize.toInt(), previewSize.toInt(), Bitmap.Config.RGB_565)

            b.eraseColor(Color.WHITE)
            val c = Canvas(b)
            val sX = v.scrollX
            val sY = v.scrollY
            val saveCount = c.save()
            // Both axes use previewSize / v.width, so the width fits exactly and the page keeps
            // its proportions.
            c.scale(
                previewSize / v.width,
                previewSize / v.width
            )
            // Shifting by the scroll offset draws the part that is on screen, not the top of the
            // document.
            c.translate((-sX).toFloat(), (-sY).toFloat())
            if (v != binding!!.webView) c.translate(0f, (-v.getPaddingTop()).toFloat())
            v.draw(c)
            c.restoreToCount(saveCount)
            c.setBitmap(null)
            previewBitmap = b
            viewModel.updateTab(this)
        } catch (e: OutOfMemoryError) {
            b?.recycle()
            previewBitmap = null
        } catch (e: Exception) {
            Log.d("BrowserDebug", "updateWebviewBitmap Exception: ${e.message}")
        } finally {
            if (b != null && b != previewBitmap) b.recycle()
        }
    }

    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        binding?.webView?.reload()
    }
}
