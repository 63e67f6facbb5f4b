/*
 * Runs a private browser screen on one nav-graph-scoped BrowserViewModel that holds all tab,
 * bookmark and URL state. Taps, swipes and back presses become calls on that view model, and its
 * LiveData values flow back through observers registered in onCreateView. Web pages are child
 * MidaFenWebviewFragments looked up by using the view model's currentUrl as their fragment tag.
 * The busy flag blocks tab operations while it is true. binding exists only after onCreateView,
 * and the back callback is registered in onAttach, enabled between onResume and onPause, and
 * removed in onDestroy.
 */
package com.example.antivirus.applock.clean.functions.midafen.screen

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.eliteantivirus.booster.applock.R
import adapter.AppListener
import adapter.BookmarkAdapter
import adapter.BookmarkListener
import adapter.MultiTabAdapter
import adapter.MultiTabListener
import app.ui.ads.AdContainer
import app.ui.ads.AdUtils
import backpress.BackPressCallback as BackPressHandler
import app.base.BaseFragment2
import app.billing.PurchaseViewModel
import app.autoclean.ListPredicate
import app.databinding2.BaseMainScreenBinding
import app.ui.adapter.IgnoreListAdapter
import app.jaltaren.MidaFenCallback as AdLoadCallback
import app.jaltaren.AddressBarHeightAnimator
import app.jaltaren.FocusChangeListener
import app.jaltaren.KeyListener2
import listener.ScreenActionListener
import listener.ScreenTextWatcher
import ads.mediation.NativeAdLoader
import drarotor.ui.LiveDataObserver
import swipe.BookmarkSwipeCallback
import swipe.SwipeListener
import app.browser.SearchResultListener as TabListener
import app.features.Prefs
import app.bookmark.viewmodel.BrowserViewModel
import app.midafen.MidaFenWebviewFragment
import app.midafen.WebviewFragmentItem
import app.midafen.MidaFenBookmarkViewItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MidaFenMainScreen : BaseFragment2(), AppListener, TabListener,
    BookmarkListener, View.OnClickListener, MultiTabListener, SwipeListener {

    /**
     * Scoped to the private_browser_navigation graph, so the same instance is shared with that
     * graph's other destinations and outlives this fragment's view.
     */
    private val browserViewModel: BrowserViewModel by navGraphViewModels(R.id.private_browser_navigation)

    /**
     * Set in onCreateView; getTabLocation, handleBack, onClick and setUrlText throw
     * UninitializedPropertyAccessException if called before then.
     */
    lateinit var binding: BaseMainScreenBinding
    /**
     * Built in onCreateView with the per-column width of the two-column tab grid.
     */
    lateinit var multiTabAdapter: MultiTabAdapter
    var bookmarkAdapter: BookmarkAdapter? = null
    /**
     * While true, tab selection, tab closing, opening the switcher, going home and opening a new
     * tab are all ignored.
     */
    var busy: Boolean = false
    var animator: ValueAnimator? = null
    /**
     * Attached to the tab grid rvItems in onCreateView, and built with this fragment, which
     * implements SwipeListener through onItemSwiped.
     */
    val itemTouchHelper = ItemTouchHelper(BookmarkSwipeCallback(this))

    /**
     * The two adapters differ only in the boolean flag: this one drives rvSearch and tabsAdapter
     * drives rvFiles.
     */
    val historyAdapter = IgnoreListAdapter(this, true)
    val tabsAdapter = IgnoreListAdapter(this, false)

    val dismissListener = AddressBarHeightAnimator(this, 0)
    val bookmarkClickListener = ScreenActionListener(this, 7)
    val historyClickListener = ScreenActionListener(this, 6)
    val closeListener = AddressBarHeightAnimator(this, 1)
    val searchClearListener = ScreenActionListener(this, 0)
    val urlClearListener = ScreenActionListener(this, 1)
    val searchFocusListener = FocusChangeListener(this, 0)
    val urlFocusListener = FocusChangeListener(this, 1)
    val searchTextWatcher = ScreenTextWatcher(this, 1)
    /**
     * setUrlText detaches and reattaches this exact instance by reference, so editText2 must keep
     * using this field and not a new watcher.
     */
    val urlTextWatcher = ScreenTextWatcher(this, 0)
    /**
     * One key listener instance serves both editText and editText2.
     */
    val keyListener = KeyListener2(this, 0)

    /**
     * Registered with the activity's back dispatcher in onAttach; handleBack disables it before
     * finishing the activity so the closing activity no longer routes back presses here.
     */
    val backCallback = BackPressHandler(this, 7)

    /** Window bounds (left, top, right, bottom) of the selected tab's item, or null if it is not laid out. */
    fun getTabLocation(): IntArray? {
        // A null selection or an off-screen holder yields null. Left is the item's window x plus
        // 8dp and top is its y minus the root's top padding plus 38dp. Right and bottom both add
        // the item's width less 16dp, so the box is square. Example: with the item at (100, 500),
        // padding 24 and the 8, 38 and 16dp values at 16, 76 and 32px, a 300px-wide item gives
        // (116, 552, 384, 820).
        val position: Int = getViewModel().selectedIndex.value ?: return null
        val viewHolder = this.binding.rvItems.findViewHolderForAdapterPosition(position) ?: return null
        val iArr = IntArray(2)
        viewHolder.itemView.getLocationInWindow(iArr)
        iArr[1] = iArr[1] - this.binding.root.paddingTop
        val iArr2 = IntArray(4)
        iArr2[0] =
            iArr[0] + Prefs.dpToPx(8, requireContext()).toInt()
        iArr2[1] =
            iArr[1] + Prefs.dpToPx(38, requireContext()).toInt()
        iArr2[2] =
            iArr2[0] + viewHolder.itemView.width - Prefs.dpToPx(16, requireContext()).toInt()
        iArr2[3] =
            iArr2[1] + viewHolder.itemView.width - Prefs.dpToPx(16, requireContext()).toInt()
        return iArr2
    }

    fun getViewModel(): BrowserViewModel = this.browserViewModel

    fun handleBack() {
        // Checked in a fixed order: relativeLayout first, then relativeLayout2, then the current
        // web tab. Each branch consumes the press on its own.
        if (this.binding.relativeLayout.visibility == View.VISIBLE) {
            val str = getViewModel().currentUrl.value ?: return
            val fragment = this.childFragmentManager.findFragmentByTag(str)
            // Re-selects the tab whose fragment matches the current URL tag. A missing tag, a
            // non-webview fragment or a busy state makes the press do nothing.
            if (fragment is MidaFenWebviewFragment && !this.busy) {
                getViewModel().selectTab(
                    WebviewFragmentItem(fragment.tag, fragment.title, fragment.currentUrl)
                )
            }
            return
        }
        if (this.binding.relativeLayout2.visibility == View.VISIBLE) {
            // Within relativeLayout2, back first takes focus off the search field, then leaves
            // bookmark edit mode, and only then closes the activity.
            if (this.binding.editText.hasFocus()) {
                this.binding.editText.clearFocus()
                return
            }
            // Bookmark edit mode is left before the browser is.
            val d = getViewModel().isEditMode.value
            if (d == true) {
                getViewModel().isEditMode.value = false
                return
            }
            this.backCallback.isEnabled = false
            getActivity()?.finish()
            return
        }
        // currentUrl must be non-null here; the !! throws NullPointerException otherwise.
        val currentTab = this.childFragmentManager.findFragmentByTag(
            getViewModel().currentUrl.value!!
        )
        if (currentTab != null) {
            if (currentTab is MidaFenWebviewFragment) {
                // Web history is used first. Only when the page cannot go back is the tab cleared
                // and hidden, returning to relativeLayout2.
                if (currentTab.binding!!.webView.canGoBack()) {
                    currentTab.binding!!.webView.goBack()
                } else {
                    currentTab.clearWebview()
                    val childFragmentManager = this.childFragmentManager
                    val value = getViewModel().currentUrl.value!!
                    val findFragmentByTag = childFragmentManager.findFragmentByTag(value)
                    if (findFragmentByTag != null) {
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.hide(findFragmentByTag)
                        transaction.commit()
                    }
                    // Resets scale to 1 and height to MATCH_PARENT before showing relativeLayout2,
                    // so a layout previously scaled or resized reappears at full size.
                    this.binding.coordinatorLayout.visibility = View.INVISIBLE
                    this.binding.relativeLayout2.scaleX = 1.0f
                    this.binding.relativeLayout2.scaleY = 1.0f
                    val homeLayout = this.binding.relativeLayout2
                    val layoutParams = homeLayout.layoutParams
                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    homeLayout.layoutParams = layoutParams
                    this.binding.relativeLayout2.visibility = View.VISIBLE
                }
            }
            // A current tab that is not a MidaFenWebviewFragment consumes back without any
            // action.
            return
        }
        // With no fragment for the current tag, back closes the activity.
        this.backCallback.isEnabled = false
        getActivity()?.finish()
    }

    override fun onBookmarkClick(item: MidaFenBookmarkViewItem) {
        val viewModel = getViewModel()
        when {
            // The === check is reference identity, so only the view model's own addMoreBookmark
            // instance triggers the add-bookmark event, not an equal copy.
            item === viewModel.addMoreBookmark -> viewModel.addBookmarkEvent.value = true
            // In edit mode a saved bookmark only reacts to its delete badge.
            item.isDeleting -> Unit
            else -> viewModel.loadUrl(item.bookmarkItem.url)
        }
    }

    override fun onBookmarkDelete(item: MidaFenBookmarkViewItem) {
        val viewModel = getViewModel()
        // Launched in the view model's scope, so the removal keeps running even if this fragment's
        // view is destroyed before it finishes.
        viewModel.viewModelScope.launch { viewModel.removeBookmark(item.bookmarkItem) }
    }

    override fun onTabClick(item: WebviewFragmentItem) {
        // Ignored while busy, as is onTabClose.
        if (!busy) getViewModel().selectTab(item)
    }

    override fun onTabClose(item: WebviewFragmentItem) {
        if (!busy) getViewModel().removeTab(item)
    }

    /** A tab card swiped out of the switcher closes that tab. */
    override fun onItemSwiped(position: Int) {
        // A null tab list or a position outside it, such as a stale index after the list shrank,
        // is ignored and nothing is removed.
        val tabs = getViewModel().tabs.value ?: return
        if (position in tabs.indices) getViewModel().removeTab(tabs[position])
    }

    fun scrollToSelectedTab() {
        val position: Int = getViewModel().selectedIndex.value ?: return
        // -1 stands for no selection, so nothing is scrolled.
        if (position != -1) {
            this.binding.rvItems.smoothScrollToPosition(position)
        }
    }

    /** Sets the address text without notifying the url text watcher. */
    fun setUrlText(text: String?) {
        // Removing the watcher before setText keeps the programmatic change from reaching
        // urlTextWatcher; it is added back right after.
        val watcher = this.urlTextWatcher
        this.binding.editText2.removeTextChangedListener(watcher)
        this.binding.editText2.setText(text)
        this.binding.editText2.addTextChangedListener(watcher)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as lifecycle owner lets the dispatcher drop the callback on
        // destroy; onDestroy also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(this, this.backCallback)
    }

    override fun onClick(view: View?) {
        // Matches the clicked view by reference against the binding's views. Every view registered
        // in onCreateView uses this single listener.
        when (view) {
            this.binding.imgTwo -> {
                this.binding.editText.text.clear()
            }
            this.binding.imgNine -> {
                this.binding.editText.clearFocus()
            }
            // Opens the switcher and the tab list with openedFromTab false, unless busy.
            this.binding.linearLayout -> {
                if (!this.busy) {
                    val viewModel = getViewModel()
                    viewModel.tabSwitcherShown.k(true)
                    viewModel.tabListShown.k(true)
                    viewModel.openedFromTab.k(false)
                }
            }
            // Like linearLayout, but also passes the current tab tag to lastTabTag and
            // focusedTabTag, and then hides the soft keyboard.
            this.binding.linearLayout2 -> {
                if (!this.busy) {
                    val viewModel = getViewModel()
                    viewModel.tabSwitcherShown.k(true)
                    viewModel.tabListShown.k(true)
                    val currentTabTag = viewModel.currentUrl
                    viewModel.lastTabTag.k(currentTabTag.value)
                    viewModel.focusedTabTag.k(currentTabTag.value)
                    val v = this.binding.linearLayout2
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE, so the cast
                    // gets the InputMethodManager, which hides the keyboard for linearLayout2's
                    // window.
                    val systemService = v.context.getSystemService("input_method")
                    (systemService as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
            this.binding.imgThree -> {
                if (!this.busy) {
                    getViewModel().goHome()
                }
            }
            this.binding.imgEight -> {
                if (!this.busy) {
                    val viewModel = getViewModel()
                    // "+" adds a tab, which becomes the current one, and leaves it for the home page.
                    viewModel.openNewTab()
                    viewModel.currentTabAction.k(viewModel.currentUrl.value)
                }
            }
            this.binding.imgSix -> {
                this.binding.editText2.text.clear()
            }
            // Takes focus off the address field and passes kp.p_2.a to searchSuggestions.
            this.binding.imgFive -> {
                this.binding.editText2.clearFocus()
                getViewModel().searchSuggestions.k(kp.p_2.a)
            }
            this.binding.imgOne -> {
                // The on-screen back button runs the same handleBack logic as the system back
                // press.
                handleBack()
            }
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Inflated with attachToRoot false; the root is returned at the end as this fragment's
        // view.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.private_browser_main_screen, viewGroup, false)
        this.binding.imgNine.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorHintText))
        this.binding.imgFive.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorHintText))
        this.binding.editText.onFocusChangeListener = this.searchFocusListener
        this.binding.editText2.onFocusChangeListener = this.urlFocusListener
        this.binding.editText.addTextChangedListener(this.searchTextWatcher)
        this.binding.editText2.addTextChangedListener(this.urlTextWatcher)
        this.binding.editText.setOnKeyListener(this.keyListener)
        this.binding.editText2.setOnKeyListener(this.keyListener)
        this.binding.imgTwo.setOnClickListener(this)
        this.binding.imgNine.setOnClickListener(this)
        this.binding.linearLayout.setOnClickListener(this)
        this.binding.imgThree.setOnClickListener(this)
        this.binding.linearLayout2.setOnClickListener(this)
        this.binding.imgSeven.setOnClickListener(this)
        this.binding.imgEight.setOnClickListener(this)
        this.binding.imgSix.setOnClickListener(this)
        this.binding.imgFive.setOnClickListener(this)
        this.binding.imgOne.setOnClickListener(this)

        // Bookmark grid: as many columns of the minimum item width as fit beside 32dp of margins
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        val densityDpi = requireContext().resources.displayMetrics.densityDpi.toFloat()
        // Available width is the system display width minus 32dp, counted as densityDpi / 160 *
        // 32. Example: 1080px at 420dpi leaves 1080 - 84 = 996. A 300px minimum width then gives 3
        // columns, and the next line gives itemWidth 996 / 3 = 332. spanCount must be at least 1:
        // a minimum wider than the available width gives 0, and that division throws
        // ArithmeticException.
        val spanCount = (widthPixels - (densityDpi / 160.0f * 32.0f).toInt()) /
            resources.getDimension(R.dimen.private_browser_bookmark_item_min_width).toInt()
        val widthPixels2 = Resources.getSystem().displayMetrics.widthPixels
        val itemWidth = (widthPixels2 - (requireContext().resources.displayMetrics.densityDpi / 160.0f * 32.0f).toInt()) / spanCount
        this.binding.rvResults.layoutManager = GridLayoutManager(requireContext(), spanCount)
        val adapter = BookmarkAdapter(requireContext(), itemWidth, this, getViewModel())
        this.bookmarkAdapter = adapter
        this.binding.rvResults.adapter = adapter
        this.binding.rvFiles.adapter = this.tabsAdapter
        this.binding.rvFiles.layoutManager = LinearLayoutManager(requireContext())
        // Each tab card gets half of the display width less 16dp to fill the two-column grid set
        // below. Example: 1080px at 420dpi gives (1080 - 42) / 2 = 519.
        this.multiTabAdapter = MultiTabAdapter(
            this,
            ((Resources.getSystem().displayMetrics.widthPixels.toFloat() -
                requireContext().resources.displayMetrics.densityDpi / 160.0f * 16.0f) / 2.0f).toInt()
        )
        // An 8dp inset on every side of the tab grid; left plus right matches the 16dp taken off
        // the card width above.
        val padding = (requireContext().resources.displayMetrics.densityDpi / 160.0f * 8.0f).toInt()
        this.binding.rvItems.setPadding(padding, padding, padding, padding)
        this.binding.rvItems.layoutManager = GridLayoutManager(requireContext(), 2)
        this.binding.rvItems.adapter = this.multiTabAdapter
        this.itemTouchHelper.attachToRecyclerView(this.binding.rvItems)

        this.binding.rvSearch.adapter = this.historyAdapter
        this.binding.rvSearch.layoutManager = LinearLayoutManager(requireContext())

        val adContainer = this.binding.frameLayout
        // Without a ViewGroup parent the container itself serves as the ad view.
        var adView: ViewGroup? = adContainer.parent as? ViewGroup
        if (adView == null) {
            adView = adContainer
        }
        // The native_private_browser_shimmer layout replaces any existing children of the
        // container before the native ad load starts.
        if (AdUtils.isAdsEnabled()) {
            val inflate: View =
                LayoutInflater.from(adContainer.context).inflate(R.layout.native_private_browser_shimmer, adContainer, false)
            adContainer.removeAllViews()
            adContainer.addView(inflate)
            NativeAdLoader.load(adContainer.context, "NATIVE_AD_UNIT_ID_PLACEHOLDER", AdContainer(adContainer, 0, adView))
        }

        // Every observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed
        // and a recreated view does not stack duplicates. Each AdLoadCallback below carries a
        // distinct index from 0 to 16.
        PurchaseViewModel.getInstance().premiumState.observe(viewLifecycleOwner, LiveDataObserver(7, AdLoadCallback(this, 0)))
        getViewModel().combinedBookmarks.observe(viewLifecycleOwner, LiveDataObserver(7, AdLoadCallback(this, 9)))
        getViewModel().searchSuggestions.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 10)
            )
        )
        getViewModel().newTabEvent.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 11)
            )
        )
        getViewModel().removeEvent.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 12)
            )
        )
        getViewModel().currentUrlLive.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 13)
            )
        )
        getViewModel().tabs.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 14)
            )
        )
        // Unlike the other observers, this one is built without a reference to this fragment.
        getViewModel().selectedIndex.observe(
            viewLifecycleOwner,
            LiveDataObserver(7, ListPredicate(
                26
            ))
        )
        getViewModel().tabsLive.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 15)
            )
        )
        getViewModel().loadUrlEvent.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 16)
            )
        )
        getViewModel().tabSwitcherShown.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 1)
            )
        )
        getViewModel().openTabEvent.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 2)
            )
        )
        getViewModel().lastTabTag.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 3)
            )
        )
        getViewModel().tabListShown.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 4)
            )
        )
        getViewModel().openedFromTab.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 5)
            )
        )
        getViewModel().currentTabAction.observe(
            viewLifecycleOwner,
            LiveDataObserver(7, AdLoadCallback(this, 6))
        )
        getViewModel().addBookmarkEvent.observe(viewLifecycleOwner, LiveDataObserver(
            7,
            AdLoadCallback(this, 7)
        )
        )
        getViewModel().focusedTabTag.observe(viewLifecycleOwner, LiveDataObserver(7, AdLoadCallback(this, 8)))
        return this.binding.root
    }

    override fun onDestroy() {
        // Removes the back callback explicitly before the fragment goes away.
        this.backCallback.remove()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Disabled while paused, so back presses reach this callback only while the fragment is
        // resumed.
        this.backCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        this.backCallback.isEnabled = true
    }

    /**
     * Any bundle, null included, sends the view model home; the bundle's contents are not read.
     */
    override fun onBundleReceived(bundle: Bundle?): Unit = getViewModel().goHome()

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

}
