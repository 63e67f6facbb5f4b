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
import backpress.BackPressHandler
import app.base.BaseFragment2
import app.billing.PurchaseViewModel
import app.autoclean.ListPredicate
import app.databinding2.BaseMainScreenBinding
import app.ui.adapter.IgnoreListAdapter
import listener.AdLoadCallback
import app.jaltaren.AddressBarHeightAnimator
import app.jaltaren.FocusChangeListener
import app.jaltaren.KeyListener2
import listener.ScreenActionListener
import listener.ScreenTextWatcher
import ads.mediation.NativeAdLoader
import drarotor.ui.LiveDataObserver
import swipe.BookmarkSwipeCallback
import swipe.SwipeListener
import tabs.TabListener
import app.features.Prefs
import app.bookmark.viewmodel.BrowserViewModel
import app.midafen.MidaFenWebviewFragment
import app.midafen.WebviewFragmentItem

/**
 * Hosts the private browser's home page, tab switcher and current tab, and is the single click,
 * tab, bookmark and swipe listener for its own views.
 */
class MidaFenMainScreen : BaseFragment2(), AppListener, TabListener,
    BookmarkListener, View.OnClickListener, MultiTabListener, SwipeListener {

    /**
     * Scoped to the private_browser_navigation graph, so every destination in that graph shares
     * this view model and its tab state.
     */
    private val browserViewModel: BrowserViewModel by navGraphViewModels(R.id.private_browser_navigation)

    lateinit var binding: BaseMainScreenBinding
    lateinit var multiTabAdapter: MultiTabAdapter
    var bookmarkAdapter: BookmarkAdapter? = null
    /**
     * While true, tab switching, home and tab actions are ignored, both from clicks and from back
     * presses in the switcher.
     */
    var busy: Boolean = false
    var animator: ValueAnimator? = null
    /**
     * Attached to the tab grid (rvMultiTab) in onCreateView; swipe results come back through
     * SwipeListener.
     */
    val itemTouchHelper = ItemTouchHelper(BookmarkSwipeCallback(this))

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
     * Kept as a single instance so setUrlText can remove and re-add exactly the watcher that
     * onCreateView registered.
     */
    val urlTextWatcher = ScreenTextWatcher(this, 0)
    val keyListener = KeyListener2(this, 0)

    val backCallback = BackPressHandler(this, 7)

    /** Window bounds (left, top, right, bottom) of the selected tab's item, or null if it is not laid out. */
    fun getTabLocation(): IntArray? {
        // No selected tab, or a tab not currently bound to a view holder, yields null.
        val position: Int = getViewModel().selectedTabPosition.value ?: return null
        val viewHolder = this.binding.rvMultiTab.findViewHolderForAdapterPosition(position) ?: return null
        val iArr = IntArray(2)
        viewHolder.itemView.getLocationInWindow(iArr)
        // Makes the y position relative to the area below the root layout's top padding.
        iArr[1] = iArr[1] - this.binding.rootLayout.paddingTop
        val iArr2 = IntArray(4)
        // Inset by 8dp left and 38dp top; right and bottom both use the item width less 16dp, so
        // the box is square. At 2x density, an item at (100, 300) that is 500px wide gives left
        // 116, top 376, right 584, bottom 844.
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

    /**
     * Back order: the tab switcher first, then the home layout (search focus, sub page, finish),
     * then the current tab's WebView history.
     */
    fun handleBack() {
        if (this.binding.multiTabLayout.visibility == View.VISIBLE) {
            // With the switcher visible, back is always consumed; without a current tab it does
            // nothing.
            val str = getViewModel().currentTabTag.value ?: return
            val fragment = this.childFragmentManager.findFragmentByTag(str)
            // Leaves the switcher by reopening the current tab with its url and title, unless
            // busy.
            if (fragment is MidaFenWebviewFragment && !this.busy) {
                getViewModel().openTab(
                    WebviewFragmentItem(fragment.tag, fragment.url, fragment.title, false, 32)
                )
            }
            return
        }
        if (this.binding.rlHomeLayout.visibility == View.VISIBLE) {
            if (this.binding.etSearch.hasFocus()) {
                this.binding.etSearch.clearFocus()
                return
            }
            val d = getViewModel().isSubPageOpen.value
            if (d == true) {
                getViewModel().closeSubPage()
                return
            }
            // Disabled before finishing so this callback does not catch another back press while
            // the activity closes.
            this.backCallback.isEnabled = false
            getActivity()?.finish()
            return
        }
        val currentTab = this.childFragmentManager.findFragmentByTag(
            getViewModel().currentTabTag.value!!
        )
        if (currentTab != null) {
            if (currentTab is MidaFenWebviewFragment) {
                // Page history takes priority; the tab is closed only when there is nothing to go
                // back to.
                if (currentTab.binding!!.webView.canGoBack()) {
                    currentTab.binding!!.webView.goBack()
                } else {
                    currentTab.closePage()
                    val childFragmentManager = this.childFragmentManager
                    val value = getViewModel().currentTabTag.value!!
                    val findFragmentByTag = childFragmentManager.findFragmentByTag(value)
                    if (findFragmentByTag != null) {
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.h(findFragmentByTag)
                        transaction.commit()
                    }
                    // Restores the home layout unscaled and at full height, since the tab view may
                    // have left it scaled or resized.
                    this.binding.browserContainer.visibility = View.INVISIBLE
                    this.binding.rlHomeLayout.scaleX = 1.0f
                    this.binding.rlHomeLayout.scaleY = 1.0f
                    val homeLayout = this.binding.rlHomeLayout
                    val layoutParams = homeLayout.layoutParams
                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    homeLayout.layoutParams = layoutParams
                    this.binding.rlHomeLayout.visibility = View.VISIBLE
                }
            }
            // A current tab that is not a MidaFenWebviewFragment consumes back without any
            // action.
            return
        }
        // No fragment matches the current tag, so back leaves the browser.
        this.backCallback.isEnabled = false
        getActivity()?.finish()
    }

    fun scrollToSelectedTab() {
        val position: Int = getViewModel().selectedTabPosition.value ?: return
        // -1 means no tab is selected.
        if (position != -1) {
            this.binding.rvMultiTab.smoothScrollToPosition(position)
        }
    }

    /** Sets the address text without notifying the url text watcher. */
    fun setUrlText(text: String?) {
        val watcher = this.urlTextWatcher
        this.binding.etUrl.removeTextChangedListener(watcher)
        this.binding.etUrl.setText(text)
        this.binding.etUrl.addTextChangedListener(watcher)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner; onResume and onPause toggle whether it
        // is enabled.
        requireActivity().onBackPressedDispatcher.addCallback(this, this.backCallback)
    }

    override fun onClick(view: View?) {
        when (view) {
            this.binding.ivClearSearch -> {
                this.binding.etSearch.text.clear()
            }
            this.binding.ivSearchCancel -> {
                this.binding.etSearch.clearFocus()
            }
            this.binding.llHomeTabCount -> {
                if (!this.busy) {
                    val viewModel = getViewModel()
                    viewModel.tabSwitcherShown.k(true)
                    viewModel.tabListShown.k(true)
                    viewModel.openedFromTab.k(false)
                }
            }
            this.binding.llAppbarTabCount -> {
                if (!this.busy) {
                    val viewModel = getViewModel()
                    viewModel.tabSwitcherShown.k(true)
                    viewModel.tabListShown.k(true)
                    val currentTabTag = viewModel.currentTabTag
                    // Remembers the tab that was open before the switcher so it can be restored or
                    // focused from there.
                    viewModel.lastTabTag.k(currentTabTag.value)
                    viewModel.focusedTabTag.k(currentTabTag.value)
                    val v = this.binding.llAppbarTabCount
                    // The soft keyboard may still be up from the address bar, so it is hidden
                    // before the switcher is shown.
                    val systemService = v.context.getSystemService("input_method")
                    (systemService as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
            this.binding.ivAppbarHome -> {
                if (!this.busy) {
                    getViewModel().goHome()
                }
            }
            this.binding.ivTabAction -> {
                if (!this.busy) {
                    val viewModel = getViewModel()
                    viewModel.currentTabAction.k(viewModel.currentTabTag.value)
                }
            }
            this.binding.ivClearUrl -> {
                this.binding.etUrl.text.clear()
            }
            this.binding.ivUrlCancel -> {
                this.binding.etUrl.clearFocus()
                getViewModel().urlEditCancelled.k(kp.p_2.a)
            }
            this.binding.ivBack -> {
                handleBack()
            }
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.private_browser_main_screen, viewGroup, false)
        this.binding.ivSearchCancel.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorHintText))
        this.binding.ivUrlCancel.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorHintText))
        this.binding.etSearch.onFocusChangeListener = this.searchFocusListener
        this.binding.etUrl.onFocusChangeListener = this.urlFocusListener
        this.binding.etSearch.addTextChangedListener(this.searchTextWatcher)
        this.binding.etUrl.addTextChangedListener(this.urlTextWatcher)
        this.binding.etSearch.setOnKeyListener(this.keyListener)
        this.binding.etUrl.setOnKeyListener(this.keyListener)
        this.binding.ivClearSearch.setOnClickListener(this)
        this.binding.ivSearchCancel.setOnClickListener(this)
        this.binding.llHomeTabCount.setOnClickListener(this)
        this.binding.ivAppbarHome.setOnClickListener(this)
        this.binding.llAppbarTabCount.setOnClickListener(this)
        this.binding.ivMenu.setOnClickListener(this)
        this.binding.ivTabAction.setOnClickListener(this)
        this.binding.ivClearUrl.setOnClickListener(this)
        this.binding.ivUrlCancel.setOnClickListener(this)
        this.binding.ivBack.setOnClickListener(this)

        // Bookmark grid: as many columns of the minimum item width as fit beside 32dp of margins
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        val densityDpi = requireContext().resources.displayMetrics.densityDpi.toFloat()
        // densityDpi / 160 converts dp to px. Width 1080, densityDpi 420 gives 32dp = 84px,
        // leaving 996px; a 300px minimum item width gives 3 columns of 332px each.
        val spanCount = (widthPixels - (densityDpi / 160.0f * 32.0f).toInt()) /
            resources.getDimension(R.dimen.private_browser_bookmark_item_min_width).toInt()
        val widthPixels2 = Resources.getSystem().displayMetrics.widthPixels
        val itemWidth = (widthPixels2 - (requireContext().resources.displayMetrics.densityDpi / 160.0f * 32.0f).toInt()) / spanCount
        this.binding.rvBookmarks.layoutManager = GridLayoutManager(requireContext(), spanCount)
        val adapter = BookmarkAdapter(requireContext(), itemWidth, this, getViewModel())
        this.bookmarkAdapter = adapter
        this.binding.rvBookmarks.adapter = adapter
        this.binding.rvTabList.adapter = this.tabsAdapter
        this.binding.rvTabList.layoutManager = LinearLayoutManager(requireContext())
        // Each tab card is half the screen width less 16dp: (1080 - 42) / 2 = 519px at densityDpi
        // 420.
        this.multiTabAdapter = MultiTabAdapter(
            this,
            ((Resources.getSystem().displayMetrics.widthPixels.toFloat() -
                requireContext().resources.displayMetrics.densityDpi / 160.0f * 16.0f) / 2.0f).toInt()
        )
        // The 8dp padding on every side of the tab grid matches the 8dp horizontal inset used in
        // getTabLocation.
        val padding = (requireContext().resources.displayMetrics.densityDpi / 160.0f * 8.0f).toInt()
        this.binding.rvMultiTab.setPadding(padding, padding, padding, padding)
        this.binding.rvMultiTab.layoutManager = GridLayoutManager(requireContext(), 2)
        this.binding.rvMultiTab.adapter = this.multiTabAdapter
        this.itemTouchHelper.attachToRecyclerView(this.binding.rvMultiTab)

        this.binding.rvHistory.adapter = this.historyAdapter
        this.binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())

        val adContainer = this.binding.nativeContainer
        // The ad is shown in the container's parent when there is one, otherwise in the container
        // itself.
        var adView: ViewGroup? = adContainer.parent as? ViewGroup
        if (adView == null) {
            adView = adContainer
        }
        // A shimmer placeholder replaces any previous children until the native ad load finishes.
        if (AdUtils.isAdsEnabled()) {
            val inflate: View =
                LayoutInflater.from(adContainer.context).inflate(R.layout.native_private_browser_shimmer, adContainer, false)
            adContainer.removeAllViews()
            adContainer.addView(inflate)
            NativeAdLoader.load(adContainer.context, "NATIVE_AD_UNIT_ID_PLACEHOLDER", AdContainer(adContainer, 0, adView))
        }

        // Tied to viewLifecycleOwner, so these observers are dropped when the view is destroyed
        // and added again on each onCreateView.
        PurchaseViewModel.getInstance().purchaseState.observe(viewLifecycleOwner, LiveDataObserver(7, AdLoadCallback(this, 0)))
        getViewModel().bookmarks.observe(viewLifecycleOwner, LiveDataObserver(7, AdLoadCallback(this, 9)))
        getViewModel().urlEditCancelled.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 10)
            )
        )
        getViewModel().tabs.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 11)
            )
        )
        getViewModel().searchSuggestions.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 12)
            )
        )
        getViewModel().urlSuggestions.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 13)
            )
        )
        getViewModel().loadingProgress.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 14)
            )
        )
        getViewModel().selectedTabPosition.observe(
            viewLifecycleOwner,
            LiveDataObserver(7, ListPredicate(
                26
            ))
        )
        getViewModel().tabCount.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                7,
                AdLoadCallback(this, 15)
            )
        )
        getViewModel().pageTitle.observe(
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
        getViewModel().closeTabEvent.observe(viewLifecycleOwner, LiveDataObserver(
            7,
            AdLoadCallback(this, 7)
        )
        )
        getViewModel().focusedTabTag.observe(viewLifecycleOwner, LiveDataObserver(7, AdLoadCallback(this, 8)))
        return this.binding.root
    }

    override fun onDestroy() {
        // Detaches the back callback from the activity's dispatcher when the fragment itself goes
        // away, not just its view.
        this.backCallback.remove()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Back presses are intercepted only while this screen is resumed; otherwise they reach the
        // dispatcher's other callbacks.
        this.backCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        this.backCallback.isEnabled = true
    }

    /**
     * The bundle's contents are ignored; receiving one always returns to the home page.
     */
    override fun onBundleReceived(bundle: Bundle?): Unit = getViewModel().goHome()

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

}
