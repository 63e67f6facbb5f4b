/*
 * Shows a suggestion list alongside a shortcut to the system Wi-Fi settings. onCreateView inflates
 * the view and onViewCreated wires it. A change to either the scan state or the suggestions in the
 * graph-shared view model calls refreshList, which sorts a copy of the suggestions, may put a
 * rating card first, and publishes the result as displayedSuggestions for its observer. Adapter
 * clicks come back through the ActionListener methods, which open features, handle rating cards or
 * launch purchases.
 */
package com.example.antivirus.applock.clean.functions.wifiscanner.screens

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment2
import wifi.scanner.callbacks.NoInternetScreenObserver
import iap.IapLauncher
import com.eliteantivirus.booster.applock.R
import app.commonutil.MiscUtils
import databinding.WifiscannerNoInternetScreenBinding
import app.dialog2.FeedbackDialog
import app.tallalia.callbacks.ScrollAlphaListener
import app.ui.ads.AdUtils
import model.AlbumItem
import billing.products.PurchaseRequest
import app.ratedialog2.ListItem
import app.suggestion.ActionListener
import app.suggestion.SuggestionAdapter
import analytics.Analytics as Tracker
import app.features.FeatureLauncher
import app.features.Prefs
import viewmodel.WifiScannerViewModel

class NoInternetScreen : BaseFragment2(), View.OnClickListener, ActionListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! reads in this class hold only
     * while the view exists.
     */
    var binding: WifiscannerNoInternetScreenBinding? = null
    /**
     * Scoped to the wifi_security_navigation graph, so every screen in that graph that asks for it
     * gets the same instance and the same scan state.
     */
    private val viewModel: WifiScannerViewModel by navGraphViewModels(R.id.wifi_security_navigation)
    /**
     * Lazy because requireActivity throws until the fragment is attached; the adapter reports
     * clicks back through this fragment's ActionListener methods.
     */
    val adapter by lazy { SuggestionAdapter(requireActivity(), this) }
    private val features by lazy { FeatureLauncher(this) }

    override fun onEnterAnimationDone() {
        // The ads view stays hidden until the enter transition has finished.
        binding!!.actionBarAdsView.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<WifiscannerNoInternetScreenBinding>(inflater, R.layout.wifiscanner_no_internet_screen, root, false)
        this.binding = binding
        // These names match the ones set in the other Wi-Fi scanner screens, so a shared-element
        // transition can pair the action bar and its background across screens.
        ViewCompat.setTransitionName(binding.actionBarView, "WIFI_SCANNER_ACTION_BAR_VIEW")
        ViewCompat.setTransitionName(binding.viewBg, "WIFI_SCANNER_BG_ACTION_BAR_VIEW")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so dropping the binding stops it from
        // holding the destroyed views.
        this.binding = null
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        val binding = binding!!
        // Clear the toolbar's window insets listener
        ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbar, null)

        val rv = binding.contentList
        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        AdUtils.addLifecycleObserver(adapter, viewLifecycleOwner)

        binding.viewBg.addOnOffsetChangedListener(ScrollAlphaListener(binding, 1))

        binding.noWifiText.setOnClickListener(this)
        binding.backImage.setOnClickListener(this)

        // refreshList reads only the suggestions, so a new scan state just rebuilds the list from
        // the current ones.
        viewModel.scanState.observe(viewLifecycleOwner) { refreshList() }
        viewModel.suggestions.observe(viewLifecycleOwner) { refreshList() }
        viewModel.displayedSuggestions.observe(viewLifecycleOwner) { NoInternetScreenObserver(this, 1).invoke(it) }

        Tracker.logScreen("WifiManager")
    }

    override fun refreshList() {
        // Nothing is shown until the view model has suggestions; the copy keeps the sorting and
        // the inserted card out of the view model's own list.
        val items = viewModel.suggestions.value?.toMutableList() ?: return
        // Ascending priority; sortWith is stable, so equal priorities keep their incoming order.
        items.sortWith(compareBy { it.priority })
        // Show the rating card until this version has been rated
        if (109 > Prefs.sharedPreferences.getInt("rate_in_version", 0)) {
            // Inserted after sorting, so the card is always first: a stored value of 0 (never
            // rated) gives 109 > 0 and the card shows; once onCardClicked stores 109, the test
            // fails and the card is left out.
            items.add(0, AlbumItem(19, "-1", "", "", null, -1))
        }
        // Publishing triggers the displayedSuggestions observer set up in onViewCreated.
        viewModel.displayedSuggestions.value = items
    }

    override fun onFeatureClicked(featureItem: AlbumItem) {
        // Items for which mapFeatureType gives null are ignored; the empty completion block leaves
        // this screen open, unlike WifiSecureScreen.
        MiscUtils.mapFeatureType(featureItem)?.let { features.openFeature(it) {} }
    }

    override fun onCardClicked(cardItem: ListItem) {
        val cardIndex = cardItem.id
        // The logged label is one-based: card id 2 is logged as "3".
        Tracker.logEvent("Card", (cardIndex + 1).toString())
        // Cards 2 to 4 lead to the store, the others ask for feedback
        when (cardIndex) {
            in listOf(2, 3, 4) -> {
                // Storing 109 makes refreshList's check 109 > 109 false, so the rating card no
                // longer appears; apply writes in the background.
                Prefs.sharedPreferences.edit().putInt("rate_in_version", 109).apply()
                AdUtils.openStoreListing(requireContext())
                // Here the activity closes right after the store opens; the feedback dialog is
                // handed a callback that finishes it as well.
                activity?.finish()
            }
            else -> FeedbackDialog(requireContext(), { activity?.finish() }, 0).show()
        }
    }

    override fun onPurchase(request: PurchaseRequest) {
        IapLauncher.getInstance().launchPurchase(requireActivity(), request)
    }

    override fun onClick(v: View) {
        when (v) {
            // Views are matched by identity against the current binding's views; any other view is
            // ignored.
            binding!!.backImage -> requireActivity().onBackPressed()
            binding!!.noWifiText -> startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    companion object {
        /** The flag the shared scroll listener switches on; every value takes its default branch. */
        const val DEFAULT_FLAG = 0
    }
}
