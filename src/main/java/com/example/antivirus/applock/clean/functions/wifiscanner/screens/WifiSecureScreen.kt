/*
 * Shows a suggestion list with a shortcut to the system Wi-Fi settings, backed by a view model of
 * its own rather than the navigation graph's. onCreateView inflates the view and onViewCreated
 * wires it. Each new suggestion list calls refreshList, which sorts a copy, may put a rating card
 * first and publishes it as displayedSuggestions. Adapter clicks return through the ActionListener
 * methods, which open features, send rating cards to the store or a feedback dialog, and launch
 * purchases.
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
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment2
import app.ui.holder.DispatchingLambda
import iap.IapLauncher
import com.eliteantivirus.booster.applock.R
import app.commonutil.MiscUtils
import databinding.WifiscannerSecureScreenBinding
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
import viewmodel.WifiSecureViewModel

class WifiSecureScreen : BaseFragment2(), View.OnClickListener, ActionListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads assume the view still exists.
     */
    private var binding: WifiscannerSecureScreenBinding? = null
    /**
     * Lazy because requireActivity throws until the fragment is attached.
     */
    val adapter by lazy { SuggestionAdapter(requireActivity(), this) }
    /**
     * viewModels() scopes this to the fragment itself, so it is not shared with the other screens
     * in the graph.
     */
    private val viewModel: WifiSecureViewModel by viewModels()
    private val features by lazy { FeatureLauncher(this) }

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<WifiscannerSecureScreenBinding>(inflater, R.layout.wifiscanner_secure_screen, root, false)
        this.binding = binding
        // These names match the other Wi-Fi scanner screens, so shared-element transitions pair
        // these views.
        ViewCompat.setTransitionName(binding.actionBarView, "WIFI_SCANNER_ACTION_BAR_VIEW")
        ViewCompat.setTransitionName(binding.viewBg, "WIFI_SCANNER_BG_ACTION_BAR_VIEW")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, since the fragment can outlive them.
        this.binding = null
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        val binding = binding!!
        // Clear the toolbar's window insets listener
        ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbar, null)

        val rv = binding.recyclerView
        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        AdUtils.addLifecycleObserver(adapter, viewLifecycleOwner)

        binding.viewBg.addOnOffsetChangedListener(ScrollAlphaListener(binding, 2))

        binding.noWifiText.setOnClickListener(this)
        binding.backImage.setOnClickListener(this)

        // Only a change to the suggestions rebuilds the list here; no scan state is observed.
        viewModel.suggestions.observe(viewLifecycleOwner) { refreshList() }
        viewModel.displayedSuggestions.observe(viewLifecycleOwner) { DispatchingLambda(this, 2).invoke(it) }

        Tracker.logScreen("WifiManager")
    }

    override fun refreshList() {
        // Returns early until suggestions exist; the copy keeps the view model's list untouched.
        val items = viewModel.suggestions.value?.toMutableList() ?: return
        // Stable ascending sort by priority.
        items.sortWith(compareBy { it.priority })
        // Show the rating card until this version has been rated
        if (109 > Prefs.sharedPreferences.getInt("rate_in_version", 0)) {
            // Placed after sorting, so it stays first; a stored 0 shows it, and a stored 109 hides
            // it.
            items.add(0, AlbumItem(19, "-1", "", "", null, -1))
        }
        // Setting this runs the displayedSuggestions observer registered in onViewCreated.
        viewModel.displayedSuggestions.value = items
    }

    override fun onFeatureClicked(featureItem: AlbumItem) {
        // Once the feature has opened, the completion block finishes the activity; items with no
        // mapped type are ignored.
        MiscUtils.mapFeatureType(featureItem)?.let { features.openFeature(it) { activity?.finish() } }
    }

    override fun onCardClicked(cardItem: ListItem) {
        val cardIndex = cardItem.id
        // Logged one-based, so id 4 is logged as "5".
        Tracker.logEvent("Card", (cardIndex + 1).toString())
        // Cards 2 to 4 lead to the store, the others ask for feedback
        when (cardIndex) {
            in listOf(2, 3, 4) -> {
                // Marks this version as rated, which hides the rating card in refreshList.
                Prefs.sharedPreferences.edit().putInt("rate_in_version", 109).apply()
                AdUtils.openStoreListing(requireContext())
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
            // Compared by identity with the bound views; clicks on other views do nothing.
            binding!!.backImage -> requireActivity().onBackPressed()
            binding!!.noWifiText -> startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    companion object {
        /** The flag the shared scroll listener switches on; every value takes its default branch. */
        const val DEFAULT_FLAG = 0
    }
}
