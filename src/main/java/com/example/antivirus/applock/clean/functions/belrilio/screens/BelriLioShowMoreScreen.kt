/*
 * Shows the scan entries the user can select in a list and lets them act on that selection. The
 * selection lives in the inherited view model's mutableSelected. updateSelection rewrites it from
 * a row tap, and the observers set in onViewCreated push each new value into the binding. Skip
 * passes the selection to collectChecked. Close shows an interstitial, then leaves. The action
 * icon opens a popup menu, whose callbacks navigate to two other screens and hand them the current
 * background color.
 */
package com.example.antivirus.applock.clean.functions.belrilio.screens

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eliteantivirus.booster.applock.R
import adapters.ConfigListener
import app.ui.holders.VirusResultAdapter
import app.welvevan.AdManager as AdsManager
import analytics.Analytics
import app.databinding2.CoolerListBinding
import db.CheckState
import db.QueueEntry
import interstitial.showAdThen
import kotlinx.coroutines.launch
import popup.PopupListener
import app.belrilio.dialog.BelriLioPopupMenuDialog
import app.belrilio.screens.BaseBelriLioFragment
import app.belrilio.screens.ShowMoreObserver
import drarotor.ui.LiveDataObserver
import app.virusscan.ScanViewModel.Companion.markChecked
import app.virusscan.collectChecked

class BelriLioShowMoreScreen : BaseBelriLioFragment(),
    View.OnClickListener,
    ConfigListener,
    PopupListener {

    companion object {
        /**
         * Fallback used when background has no value, both for the root background and for the
         * color passed on navigation.
         */
        @ColorInt
        const val defaultColor = Color.TRANSPARENT
    }

    lateinit var binding: CoolerListBinding
    /**
     * Set in onViewCreated and used only as the list's top padding.
     */
    private var headerOffset = 0f
    /**
     * Running total of negative scroll distance. As a field that onViewCreated does not reset, a
     * recreated view puts the divider back at the last offset.
     */
    private var translationY = 0f
    lateinit var adapter: VirusResultAdapter

    /**
     * Navigates only when the current destination declares the action, so a call from any other
     * destination does nothing.
     */
    override fun navigateToIgnoreVirusScreen() {
        val actionBarColor = viewModel.background.value ?: defaultColor
        val navController = findNavController()
        navController.currentDestination?.getAction(R.id.goto_ignore_virus_screen)?.let {
            val args = Bundle()
            args.putInt("action_bar_color", actionBarColor)
            navController.navigate(R.id.goto_ignore_virus_screen, args, null, null)
        }
    }

    override fun navigateToWhiteListRiskScreen() {
        val actionBarColor = viewModel.background.value ?: defaultColor
        val navController = findNavController()
        navController.currentDestination?.getAction(R.id.goto_white_list_risk_screen)?.let {
            val args = Bundle()
            args.putInt("action_bar_color", actionBarColor)
            navController.navigate(R.id.goto_white_list_risk_screen, args, null, null)
        }
    }

    private fun navigateUp() = findNavController().navigateUp()

    override fun onClick(v: View) {
        when (v) {
            binding.subtitleText -> {
                val vm = viewModel
                // Nothing is collected while the selection is null, but the analytics event is
                // still logged. The work runs in viewModelScope rather than in a scope tied to
                // this view.
                vm.mutableSelected.value?.let { items ->
                    vm.viewModelScope.launch {
                        collectChecked(vm, items)
                    }
                }
                Analytics.logEvent("threatened_apps_list_skip_clicked", null)
            }
            binding.closeImage -> {
                // Uses the same id preloaded in onViewCreated. Navigation happens only inside the
                // callback, after the ad step.
                requireActivity().showAdThen(
                    "16088ab6-286a-4562-b315-bae73017aca3",
                    false
                ) { navigateUp() }
                Analytics.logEvent("threatened_apps_list_back", null)
            }
            binding.actionImage -> {
                val fragmentManager = childFragmentManager
                val anchorX = binding.actionImage.left
                // The anchor is the icon's left edge and its top shifted by the footer's top
                // padding. For example, left 600, top 12 and padding 24 give (600, 36).
                val anchorY = binding.actionImage.top + binding.footerLayout.paddingTop

                val args = Bundle()
                args.putInt("BUNDLE_QUALITY_POPUP_X_KEY", anchorX)
                args.putInt("BUNDLE_QUALITY_POPUP_Y_KEY", anchorY)
                val dialog = BelriLioPopupMenuDialog()
                dialog.arguments = args
                // The dialog reports back through this fragment's PopupListener overrides, the two
                // navigate methods above.
                dialog.listener = this
                dialog.show(fragmentManager, "dialog")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CoolerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdsManager.preloadInterAd(
            requireContext(),
            "16088ab6-286a-4562-b315-bae73017aca3"
        )
        // A back press leaves directly, without the interstitial that the close icon shows.
        addDialogBackPressHandler { navigateUp() }

        binding.closeImage.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.actionImage.setOnClickListener(this)

        adapter = VirusResultAdapter(this)
        val list = binding.coolerList
        val actionBarHeight = list.resources.getDimension(R.dimen.action_bar_size)
        val idStatusBarHeight = list.resources.getIdentifier("status_bar_height", "dimen", "android")
        // An identifier of 0 means the platform has no such dimension, so no status bar height is
        // subtracted.
        val statusBarHeight = if (idStatusBarHeight > 0) {
            list.resources.getDimensionPixelSize(idStatusBarHeight)
        } else 0
        val headerActionBarHeight = list.resources.getDimension(R.dimen.header_bar_not_scrollable)
        // Space the list leaves at the top for the header below the action bar and status bar.
        headerOffset = headerActionBarHeight - actionBarHeight - statusBarHeight
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        // Only the top padding changes. For example, header 200px, action bar 56px and status bar
        // 24px give 120px.
        list.setPadding(
            list.paddingLeft,
            headerOffset.toInt(),
            list.paddingRight,
            list.paddingBottom
        )
        binding.divider.translationY = translationY
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive dy (scrolling down) moves the divider up by the same amount, so it
                // tracks the list content.
                translationY -= dy
                binding.divider.translationY = translationY
            }
        })

        viewModel.background.observe(viewLifecycleOwner, Observer {
            binding.root.setBackgroundResource(it ?: defaultColor)
        })
        viewModel.mutableSelected.observe(viewLifecycleOwner, Observer {
            // The title count is the size of the whole list, header rows included.
            binding.itemsCount = it.size
        })
        viewModel.selectedRiskCount.observe(viewLifecycleOwner, Observer {
            binding.selectedRiskCount = it
        })
        viewModel.selectedVirusCount.observe(viewLifecycleOwner, Observer {
            binding.selectedVirusCount = it
        })
        // The divider's background, the rows, the title's count and Skip's count.
        viewModel.background.observe(viewLifecycleOwner, LiveDataObserver(23, ShowMoreObserver(this, 0)))
        viewModel.mutableSelected.observe(viewLifecycleOwner, LiveDataObserver(23, ShowMoreObserver(this, 1)))
        viewModel.selectedRiskCount.observe(viewLifecycleOwner, LiveDataObserver(23, ShowMoreObserver(this, 2)))
        viewModel.selectedVirusCount.observe(viewLifecycleOwner, LiveDataObserver(23, ShowMoreObserver(this, 3)))
    }

    /**
     * The header row acts as a group toggle over the other rows; app rows toggle one by
     * one. A null selection leaves everything unchanged.
     */
    fun updateSelection(item: QueueEntry) {
        // Every path builds a new list and assigns it, so observers see the change; the existing
        // entries are replaced by copies, not mutated. markChecked fills mutableList for the
        // NO_CHECK and SOME cases.
        viewModel.mutableSelected.value?.let { items ->
            when {
                item.isHeader -> {
                    val mutableList = ArrayList<QueueEntry>()
                    when (item.checkState) {
                        CheckState.NO_CHECK, CheckState.SOME -> markChecked(mutableList, items)
                        // From ALL_CHECK, the header gets NO_CHECK and every checked app row
                        // is unchecked.
                        CheckState.ALL_CHECK -> {
                            for (entry in items) {
                                mutableList.add(
                                    when {
                                        entry.isHeader -> entry.copy(checkState = CheckState.NO_CHECK)
                                        entry.isChecked -> entry.copy(isChecked = false)
                                        else -> entry
                                    }
                                )
                            }
                        }
                    }
                    viewModel.mutableSelected.value = mutableList
                }
                else -> {
                    val toggled = items.map {
                        // Equality is by value, so every entry equal to the tapped one flips, not
                        // just one position.
                        if (item == it) it.copy(isChecked = !it.isChecked) else it
                    }
                    // Header rows are left out, so only app rows decide the header's state.
                    val appRows = toggled.filter { value -> !value.isHeader }
                    val checkState = when {
                        // all() is true on an empty list, so with no app rows the state
                        // is ALL_CHECK. Example: 1 of 3 checked gives SOME.
                        appRows.all { value -> value.isChecked } -> CheckState.ALL_CHECK
                        appRows.none { value -> value.isChecked } -> CheckState.NO_CHECK
                        else -> CheckState.SOME
                    }
                    // The header takes the state derived from the app rows.
                    viewModel.mutableSelected.value = toggled.map {
                        if (it.isHeader) it.copy(checkState = checkState) else it
                    }
                }
            }
        }
    }

}
