/*
 * Drives either a TabLayout bound to a ViewPager2 or native ads for a list adapter, depending on
 * which constructor ran. The fields are typed Any? and each method casts them to the types its own
 * mode stored, so each method works in one mode only. In ad mode, invoke starts a one-time native
 * ad load once items exist and the adapter is resumed, and scheduleRefresh reposts a refresh task
 * on the main looper. In tab mode, updateTabs rebuilds the tabs from the adapter and keeps the
 * selection in step with the pager.
 */
package app.lansalor

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter2.AdAdapter
import app.adconfig.AdConfig2
import app.adrefresh.AdRefreshTask
import app.ads.nativead.AdLoadDispatcher as AdLoadListener
import app.adlist.ListEntry
import app.receiver.AdSettings
import app.screens.ScreenHolder
import ads.mediation.NativeAdLoader
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.PowerSaveScreen
import com.google.android.material.tabs.TabLayout

class RecycleAdController {
    @JvmField
    var initStarted = false

    @JvmField
    var adapter: Any? = null

    @JvmField
    val tabLayout: Any?

    @JvmField
    var items: Any? = null

    @JvmField
    var handler: Any? = null

    @JvmField
    val adConfig: Any?

    @JvmField
    val viewPager: Any?

    @JvmField
    var isEnabled = false

    @JvmField
    var isAdEnabled = false

    @JvmField
    var refreshRunnable: Any? = null

    /**
     * Tab mode: initStarted is set here so invoke never starts an ad load, and handler and
     * refreshRunnable stay null.
     */
    constructor(tabLayout: TabLayout, viewPager: ViewPager2, screenHolder: ScreenHolder) {
        this.tabLayout = tabLayout
        this.viewPager = viewPager
        initStarted = true
        isEnabled = true
        adConfig = screenHolder
    }

    /**
     * Ad mode: tabLayout holds the AdAdapter and adConfig holds the AdConfig2. isAdEnabled starts
     * from the global AdSettings, and the refresh task is posted to the main looper.
     */
    constructor(adapter: AdAdapter<*>, config: AdConfig2) {
        viewPager = ArrayList<Any?>()
        initStarted = false
        isEnabled = true
        isAdEnabled = AdSettings.instance?.isEnabled ?: false
        handler = Handler(Looper.getMainLooper())
        refreshRunnable = AdRefreshTask(this, 0)
        tabLayout = adapter
        adConfig = config
    }

    operator fun invoke() {
        // All three conditions must hold: not started yet, a non-empty item list and a resumed
        // adapter.
        if (!initStarted && (items as List<*>?)?.isNotEmpty() == true && (tabLayout as AdAdapter<*>).isResumed) {
            // Set before the ad check, so a call that finds ads disabled also ends any further
            // attempts.
            initStarted = true
            if (AdSettings.instance?.isEnabled == true && !TextUtils.isEmpty((adConfig as AdConfig2).adUnitId)) {
                isAdEnabled = true
                initRecycleAds()
            } else {
                isAdEnabled = false
                adapter = null
            }
        }
    }

    fun initRecycleAds() {
        Log.d("Ads", "Start Init Recycle Ad in " + (tabLayout as AdAdapter<*>).javaClass.name)
        val settings = AdSettings.instance ?: throw IllegalStateException("Need attach RecycleAds first.")

        // The loader reports back through an AdLoadDispatcher that holds this controller.
        NativeAdLoader.load(settings.context as Application, (adConfig as AdConfig2).adUnitId, AdLoadListener(this, 1))
    }

    fun scheduleRefresh() {
        (handler as Handler).removeCallbacks(refreshRunnable as Runnable)
        val config = adConfig as AdConfig2
        // The interval is in seconds, so 30 posts after 30,000 ms; zero or less cancels refreshing
        // without rescheduling.
        if (config.refreshInterval > 0) {
            (handler as Handler).postDelayed(refreshRunnable as Runnable, config.refreshInterval * 1000L)
        }
    }

    fun updateTabs() {
        val tabs = tabLayout as TabLayout
        // Tabs are added unselected, so the rebuild triggers no selection per tab; the selection
        // is settled after the loop.
        tabs.removeAllTabs()
        val adapter = this.adapter as RecyclerView.Adapter<*>?
        if (adapter != null) {
            val itemCount = adapter.itemCount
            for (i in 0 until itemCount) {
                val tab = tabs.newTab()
                val screen = (adConfig as ScreenHolder).screen as PowerSaveScreen
                val titles = arrayOf(
                    screen.getString(R.string.power_saving),
                    screen.getString(R.string.switch_mode)
                )
                var pageTitle: CharSequence = com.bumptech.glide.listOfElements(*titles)[i] as CharSequence
                // A description is set only when the tab has none and the title is not empty.
                if (TextUtils.isEmpty(tab.contentDescription)
                    && !TextUtils.isEmpty(pageTitle)
                ) {
                    tab.view!!.contentDescription = pageTitle
                }
                tab.text = pageTitle
                tabs.addTab(tab, false)
            }
            if (itemCount > 0) {
                val lastTabIndex: Int = tabs.tabCount - 1
                // Clamps to the last tab, so pager item 3 with two tabs selects tab 1; selectTab
                // runs only when that differs from the current selection.
                val currentItem: Int = Math.min((viewPager as ViewPager2).currentItem, lastTabIndex)
                if (currentItem != tabs.selectedTabPosition) {
                    tabs.selectTab(tabs.getTabAt(currentItem), true)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun insertAtPositions(list: List<ListEntry>): ArrayList<Any?> {
            val result: ArrayList<Any?> = ArrayList<Any?>()
            for (index in list.indices) {
                val item: ListEntry = list[index]
                val position = item.position
                // Each entry is inserted at its position and negative positions are skipped.
                // ArrayList.add throws when a position exceeds the current size, so positions must
                // be reachable in list order; for example, positions 0, 1, 0 for a, b, c give [c,
                // a, b].
                if (position > -1) {
                    result.add(position, item.item)
                }
            }
            return result
        }
    }

    /** The start check ([invoke]) under the name the list adapter calls it by. */
    fun checkAndStartAds() = invoke()
}
