package app.observers

import androidx.fragment.app.Fragment
import androidx.fragment.app.i1_2
import app.enummap.ScreenActionCallback
import app.home.fragment.HomeAdFragment
import app.home.fragment.HomeButtonFragment
import app.home.fragment.HomeIapSaleFragment
import app.ui.holder.DispatchingLambda
import com.bumptech.glide.createMainScope
import networkad.AdRenderer
import kotlinx.coroutines.launch

class TabPagerAdapter(
    fm: Fragment,
    callback: ScreenActionCallback<Any?>,
    onSelected: DispatchingLambda,
) : i1_2(fm.childFragmentManager, 1) {

    val onSelected: (Boolean) -> Unit = { onSelected(it) }

    init {
        instance = this
        // Shared by all instances; each new adapter replaces it.
        sharedSink = callback
        val fragmentLifecycle = fm.lifecycle
        fragmentLifecycle.addObserver(
            FragmentLifecycleObserver(fm, this)
        )
    }

    val lock = Any()
    val tabs = arrayListOf(
        TabType.Button,
        TabType.IAP
    )

    override fun a(position: Int): Fragment {
        val tab: TabType? = tabs.getOrNull(position)
        // Positions past the end of the list fall back to the Button page.
        return when (tab ?: TabType.Button) {
            TabType.Button -> HomeButtonFragment()
            TabType.Ad -> HomeAdFragment()
            TabType.IAP -> HomeIapSaleFragment()
        }
    }

    override fun getCount(): Int {
        return tabs.size
    }

    // -1 keeps the page as it is, -2 makes the pager recreate it
    override fun getItemPosition(any: Any): Int {
        return if (any is HomeButtonFragment) {
            -1
        } else {
            -2
        }
    }

    companion object {

        lateinit var sharedSink: () -> Any?

        lateinit var sharedScope: AdRenderer

        /** The home pager made last; its tabs are switched from the purchase page. */
        @JvmStatic
        var instance: TabPagerAdapter? = null

        /** Gives the home button page its view; null until a home pager exists. */
        val homeButtonProvider: (() -> Any?)?
            get() = if (::sharedSink.isInitialized) sharedSink else null

        /** The native ad shown on the Ad page; null until one is loaded. */
        val nativeAd: AdRenderer?
            get() = if (::sharedScope.isInitialized) sharedScope else null
    }

    /**
     * Reports the selection and rebuilds the tab list around [tab] on a coroutine.
     */
    fun selectTab(
        tab: TabType,
        selected: Boolean,
        tabPosition: Int?
    ) {
        onSelected(selected)
        // The list is rebuilt on a coroutine, not during this call. It becomes [tab, Button] when
        // selected, otherwise just [tab], and then the pager is told to refresh.
        createMainScope().launch {
            tabs.clear()
            tabs.add(tab)
            if (selected) {
                tabs.add(TabType.Button)
            }
            notifyDataSetChanged()

            if (tabPosition != null) {
                // Throws if the requested position is outside the rebuilt list. For example, any
                // position but 0 fails after an unselected rebuild.
                check(tabPosition in tabs.indices)
            }
        }
    }
}
