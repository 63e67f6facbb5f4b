/*
 * Shows the apps found by the memory booster scan as a selectable list, and starts the boost or
 * asks for the permissions it needs. The view is built in onCreateView and the list is set up in
 * onViewCreated. The view model's LiveData is observed only from onEnterAnimationDone. Every
 * selection change builds a new list from copies of the items, with the header entry at index 0
 * recomputed, and writes it back to viewModel.appItems and viewModel.hasSelection. Tapping the
 * label, onScanStarted and onScanFinished each lead to either a permission request flag or
 * viewModel.startBoosting(). The closing flag makes the screen finish at most once.
 */
package com.example.antivirus.applock.clean.functions.processmonitor.screens

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.x_2

import com.eliteantivirus.booster.applock.R

import app.booster.adapters.CpuCoolerAdapter
import app.memory.ResultClickListener
import app.ui.ads.AdUtils
import app.applock.ui.ScreenBridge
import databinding.MemoryboosterResultScreenBinding
import fragments.finishScreen
import lock.AppLockManager
import app.scan.model.AppManagers
import app.memory.MemoryBoosterBaseFragment
import app.memory.MemoryBoosterResultBinder
import app.memory.MemoryBoosterResultObserver
import app.memory.MemoryResultState
import cooler.list.CpuCoolerSelectListener
import app.commonutil.MiscUtils
import cpuitems.CpuAppItem
import app.host.AppPermissionHolder
import app.receiver.SystemEventReceiver
import app.callbacks.ScanCallback
import db.CheckState
import tasks.PendingTask
import utils.CollectionUtils
import viewmodel.MemoryBoosterViewModel

import backpress.BackPressCallback as m0_2

import java.util.ArrayList

class MemoryBoosterResultScreen : MemoryBoosterBaseFragment(), CpuCoolerSelectListener, ScanCallback, MemoryResultState {

    val backCallback = m0_2(this, 8)
    val enqueuedTask = PendingTask(1, this)
    var binding: MemoryboosterResultScreenBinding? = null
    var adapter: CpuCoolerAdapter? = null
    val enabledObserver = MemoryBoosterResultObserver(this, 3)
    val headerObserver = MemoryBoosterResultObserver(this, 1)
    val selectionObserver = MemoryBoosterResultObserver(this, 2)
    val itemsObserver = MemoryBoosterResultObserver(this, 0)
    val screenBridge = ScreenBridge(this, 4)
    /**
     * Top padding given to the list in onViewCreated, so the first row starts below the header
     * area.
     */
    var headerOffset = 0f
    var maxOffset = 0f
    var resolvingView: ResolvingMemoryFloatingView? = null
    /** The resolving overlay, as the close-dialogs receiver names it. */
    var floatingView: ResolvingMemoryFloatingView?
        get() = resolvingView
        set(value) {
            resolvingView = value
        }
    /**
     * Set on the first dismissResolvingView call and never cleared in this class, so finishScreen
     * runs at most once per instance.
     */
    var closing: Boolean = false

    val closeReceiver = SystemEventReceiver(this, 7)

    /**
     * Runs when the fragment is constructed, before any view exists, so the task is enqueued and
     * the bridge registered once per instance, not once per recreated view.
     */
    init {
        MiscUtils.enqueueTask(enqueuedTask)
        screenBridge.register()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onCreateView, so viewLifecycleOwner is available here.
        // Binding the callback to it removes the callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    /**
     * The first call marks the screen as closing, finishes it and drops the overlay reference.
     * Later calls, from closeScreen or onCloseGame, do nothing.
     */
    fun dismissResolvingView() {
        if (!closing) {
            closing = true
            finishScreen(this, this)
            resolvingView = null
        }
    }

    /** Closes the screen once the resolving overlay is done. */
    fun closeScreen() = dismissResolvingView()

    override fun onCloseGame() {
        dismissResolvingView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<MemoryboosterResultScreenBinding>(inflater, R.layout.memorybooster_result_screen, container, false)

        // The scanning screen gives its views the same action bar, body and content names, which
        // lets a shared-element transition pair the views across the two screens.
        ViewCompat.setTransitionName(binding!!.belriLioActionbarLl, "MEMORY_BOOSTER_ACTION_BAR_VIEW")
        ViewCompat.setTransitionName(binding!!.viewBg, "MEMORY_BOOSTER_BODY")
        ViewCompat.setTransitionName(binding!!.dumpMemoryBoosterIcon, "MEMORY_BOOSTER_ICON")
        ViewCompat.setTransitionName(binding!!.totalAppTxt, "MEMORY_BOOSTER_ACTION_CONTENT")

        // A failure to register is only logged, so the view is still returned.
        try {
            context?.registerReceiver(closeReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        } catch (e: Exception) {
            Log.d("error", "unregister broadcast")
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding!! in this class throws until onCreateView runs again.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        try {
            // unregisterReceiver throws if the receiver is not registered. The exception is caught
            // and logged.
            context?.unregisterReceiver(closeReceiver)
        } catch (e: Exception) {
            Log.d("error", "unregister broadcast")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.mImageView.setOnClickListener(ResultClickListener(this, 0))
        binding!!.mLabelView.setOnClickListener(ResultClickListener(this, 1))

        val cpuCoolerRecyclerView = binding!!.mRecyclerView
        cpuCoolerRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        cpuCoolerRecyclerView.layoutManager = layoutManager
        // The adapter gets this fragment as its CpuCoolerSelectListener, so row taps arrive in
        // onSelect.
        adapter = CpuCoolerAdapter(requireActivity(), this)
        cpuCoolerRecyclerView.adapter = adapter

        val resources = cpuCoolerRecyclerView.resources
        // Reads the platform's status bar height resource. If the lookup returns no id, the height
        // is taken as 0.
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarHeightId > 0) {
            resources.getDimensionPixelSize(statusBarHeightId)
        } else {
            0
        }
        // Space left for the header below the action bar and the status bar
        val actionBarSize = cpuCoolerRecyclerView.resources.getDimension(R.dimen.action_bar_size)
        // For example, a 200px header, a 56px action bar and a 24px status bar give 200 - 56 - 24
        // = 120px of top padding.
        headerOffset = cpuCoolerRecyclerView.resources.getDimension(R.dimen.header_bar_not_scrollable) -
                actionBarSize -
                statusBarHeight
        cpuCoolerRecyclerView.setPadding(cpuCoolerRecyclerView.paddingLeft, headerOffset.toInt(),
                cpuCoolerRecyclerView.paddingRight, cpuCoolerRecyclerView.paddingBottom)

        cpuCoolerRecyclerView.addOnScrollListener(x_2(this, 5))
    }

    override fun onEnterAnimationDone() {
        // All observers are added only after the enter transition ends, so the list and header do
        // not change while it runs.
        viewModel.appItems.observe(viewLifecycleOwner, itemsObserver)
        viewModel.hasSelection.observe(viewLifecycleOwner, enabledObserver)
        viewModel.boostRequested.observe(viewLifecycleOwner, selectionObserver)
        viewModel.boostState.observe(viewLifecycleOwner, headerObserver)
        viewModel.permissionDialogRequested.observe(viewLifecycleOwner, Observer(MemoryBoosterResultBinder(this, 0)))
        viewModel.accessibilityRequested.observe(viewLifecycleOwner, Observer(MemoryBoosterResultBinder(this, 1)))
        viewModel.overlayRequested.observe(viewLifecycleOwner, Observer(MemoryBoosterResultBinder(this, 2)))
        // These two also use the view's lifecycle, so they are removed when the view is destroyed
        // and added again once the recreated view's enter animation ends.
        viewModel.boostCompleted.observe(viewLifecycleOwner, Observer(MemoryBoosterResultBinder(this, 3)))
        viewModel.boostCancelled.observe(viewLifecycleOwner, Observer(MemoryBoosterResultBinder(this, 4)))

        AdUtils.loadBanner(binding!!.adBannerContainer, "RESULT_BANNER_AD_UNIT_ID")
    }

    /**
     * Treats index 0 of appItems as the group header. An empty or null list is ignored. A tap on
     * any other row toggles that app. A tap on the header, or an id whose index is 0 or below,
     * selects or clears the whole list.
     */
    override fun onSelect(item: CpuAppItem) {
        val stoppingApps = viewModel.appItems.value
        if (stoppingApps != null && stoppingApps.isNotEmpty()) {
            val updateIndex = CollectionUtils.indexOfId(stoppingApps, item.id)
            // The first entry is the group header; any other index toggles a single app
            val resetCheckState = (updateIndex > 0)
            if (resetCheckState) {
                val oldValue = stoppingApps[updateIndex]
                val newValue = oldValue.copy(selected = !oldValue.selected)
                // The header is copied before the list changes. Its checkState is set on this
                // copy, and the copy made by copy() carries that state along with the counts.
                val headerValue = stoppingApps[0].copy()
                val items = ArrayList(stoppingApps)
                items[updateIndex] = newValue
                items.removeAt(0)
                // The header is removed while this is computed. For example, with three apps of
                // which two are selected, one is unselected and a titled one is selected, so the
                // result is SOME. With none selected the result is NO_CHECK. With all selected, or
                // with no apps, it is ALL_CHECK.
                val checkState = when {
                    items.isEmpty() -> CheckState.ALL_CHECK
                    items.any { !it.selected } -> if (items.any { it.title.isNotEmpty() && it.selected }) CheckState.SOME else CheckState.NO_CHECK
                    else -> CheckState.ALL_CHECK
                }
                items.add(0, headerValue)
                headerValue.checkState = checkState
                // The count is taken over the whole list, header included. totalCount leaves the
                // header out: a header plus 3 apps gives 3.
                val selectedItems = ArrayList(items.filter { it.selected })
                items[0] = headerValue.copy(selectedCount = selectedItems.size, totalCount = items.size - 1)
                // hasSelection is set before appItems, so its observer runs first.
                viewModel.hasSelection.value = items.any { it.selected }
                viewModel.appItems.setValue(items)
            } else {
                val items = viewModel.appItems.value
                if (items != null) {
                    val newValue = ArrayList<CpuAppItem>()
                    // The branch follows the tapped item's checkState. SOME and NO_CHECK fill
                    // newValue through selectAll. ALL_CHECK gives entries with an empty title
                    // NO_CHECK and deselects every other selected entry.
                    when (item.checkState) {
                        CheckState.SOME, CheckState.NO_CHECK -> MemoryBoosterViewModel.selectAll(newValue, items)
                        CheckState.ALL_CHECK -> for (itm in items) {
                            if (itm.title.isEmpty()) {
                                newValue.add(itm.copy(checkState = CheckState.NO_CHECK))
                            } else {
                                if (itm.selected) {
                                    newValue.add(itm.copy(selected = false))
                                } else {
                                    newValue.add(itm)
                                }
                            }
                        }
                    }
                    // The header at index 0 is rebuilt with fresh counts, as in the single-row
                    // branch, before the list is published.
                    val headerValue = newValue[0]
                    val selectedItems = ArrayList(newValue.filter { it.selected })
                    newValue[0] = headerValue.copy(selectedCount = selectedItems.size, totalCount = newValue.size - 1)
                    viewModel.appItems.setValue(newValue)
                    viewModel.hasSelection.value = newValue.any { it.selected }
                }
            }
        }
    }

    /**
     * The back icon goes through onBackPressed, which reaches backCallback. The label starts
     * boosting at once when the lock manager is enabled. Otherwise it requests a boost if both
     * permissions are granted. If not, it shows the permission dialog unless an overlay or
     * accessibility request is already set, in which case it starts boosting.
     */
    fun onClick(view: View?) {
        when (view?.id) {
            binding!!.mImageView.id -> activity?.onBackPressed()
            binding!!.mLabelView.id -> {
                if (AppManagers.lock.isEnabled()) {
                    viewModel.startBoosting()
                } else if (AppPermissionHolder.isOverlayGranted() && AppPermissionHolder.isAccessibilityGranted()) {
                    viewModel.requestBoost.value = true
                } else {
                    if (viewModel.requestAccessibility.value != true && viewModel.requestOverlay.value != true) {
                        viewModel.requestPermissionDialog.value = true
                    } else {
                        viewModel.startBoosting()
                    }
                }
            }
        }
    }

    /**
     * Asks for one permission at a time, overlay first, then accessibility. Each request records
     * its code in pendingPermission. It requests the boost only when both are granted.
     */
    override fun onScanStarted() {
        if (!AppPermissionHolder.isOverlayGranted()) {
            viewModel.pendingPermission = 4
            viewModel.requestOverlay.value = true
        } else if (!AppPermissionHolder.isAccessibilityGranted()) {
            viewModel.pendingPermission = 2
            viewModel.requestAccessibility.value = true
        } else {
            viewModel.requestBoost.value = true
        }
    }

    /**
     * When the lock manager is disabled, the pending boost is saved in its settings. The same
     * settings object is then assigned back to the LiveData, which notifies its observers. The
     * boost starts in every case.
     */
    override fun onScanFinished() {
        val lockManager = AppManagers.lock
        if (!lockManager.isEnabled()) {
            val settingsLiveData = lockManager.settings
            val settings = settingsLiveData.value
            if (settings != null) {
                settings.boostPending = true
                AppLockManager.save(settings)
            }
            settingsLiveData.value = settings
        }
        viewModel.startBoosting()
    }
}
