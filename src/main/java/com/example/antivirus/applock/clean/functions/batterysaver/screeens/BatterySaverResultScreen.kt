/*
 * A result screen that lists app rows through CpuCoolerAdapter, tracks which rows are checked, and
 * starts an optimize run once the needed permissions are held. The adapter reports taps to
 * onSelect, which builds a new list in viewModel.appItems; itemsObserver then feeds that list back
 * to the adapter, and hasSelection enables the title button. A title click or onScanStarted either
 * raises a permission request flag or sets startOptimize, and that flag's observer calls proceed.
 * Closing always goes through dismissOnce, which the back press, completion and closeScreen all
 * share.
 */
package com.example.antivirus.applock.clean.functions.batterysaver.screeens

import app.db.tasks.AnalyticsLogger
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import batterysaver.BaseResultScreen
import batterysaver.BatterySaverResultCallback
import batterysaver.OnFloatingResolvingBatteryListener
import com.eliteantivirus.booster.applock.R
import app.booster.adapters.CpuCoolerAdapter
import core.Services
import app.databinding2.ImageListBinding as BatterysaverResultScreenBinding
import navigation.NavigationUtils as DialogHost
import listeners.AppListenerRegistry
import manager.BatterySaverPermissionsManager
import cpuitems.CpuAppItem
import app.host.AppPermissionHolder
import app.callbacks.ScanCallback
import cooler.list.CpuCoolerSelectListener
import db.CheckState
import listutil.ListUtils as ListPredicate
import viewmodel.JunkCleanState

class BatterySaverResultScreen : BaseResultScreen(), CpuCoolerSelectListener, ScanCallback,
    OnFloatingResolvingBatteryListener {

    companion object {
        const val defaultMode = 0
    }


    private var binding: BatterysaverResultScreenBinding? = null
    private var adapter: CpuCoolerAdapter? = null
    /**
     * Top padding for the list, set in initViews as the fixed header height minus the action bar
     * and status bar heights.
     */
    private var headerOffset = 0f
    private var headerHeight = 0f
    var floatingView: ResolvingBatteryFloatingView? = null
    /**
     * One-way latch that lets dismissOnce act only once.
     */
    private var finishRequested = false

    /**
     * Uses adapter?. because the adapter only exists after initViews.
     */
    private val itemsObserver = Observer<List<CpuAppItem>> { adapter?.submitList(it) }
    /**
     * The title button is enabled only while at least one row is checked.
     */
    private val selectionObserver = Observer<Boolean> { binding?.mTitleView?.isEnabled = it }
    private val optimizeResultObserver = Observer<Any?> { }
    private val optimizeStateObserver = Observer<Any?> { }
    private val progressObserver = Observer<Any?> { }
    private val statusObserver = Observer<Any?> { }
    // The optimize run has stopped every checked app: the screen closes.
    private val completedObserver = Observer<Any?> { if (it == true) dismissOnce() }

    /**
     * Enabled from the start, so every back press is routed to dismissOnce while the callback is
     * registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            dismissOnce()
        }
    }

    private val closeDialogsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    private val resultCallback = BatterySaverResultCallback(0, this)
    private val permissionsManager = BatterySaverPermissionsManager(this, 1)

    /**
     * Runs at construction, before any view exists, so each fragment instance registers exactly
     * once.
     */
    init {
        AppListenerRegistry.register(resultCallback)
        permissionsManager.register()
    }

    override fun initViews() {
        binding!!.let {
            it.mListView.setHasFixedSize(true)
            it.mListView.layoutManager = LinearLayoutManager(activity)
            adapter = CpuCoolerAdapter(requireActivity(), this)
            it.mListView.adapter = adapter
            //
            var statusBarSize = 0
            // Looks up the platform's status_bar_height dimen; a result of 0 means no such
            // resource, and the size then stays 0.
            val sbResourceId = it.mListView.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (sbResourceId > 0) {
                statusBarSize = it.mListView.resources.getDimensionPixelSize(sbResourceId)
            }
            val actionBarHeight = it.mListView.resources.getDimension(R.dimen.action_bar_size)
            // For example, a 200px header with a 56px action bar and a 24px status bar gives a
            // 120px offset.
            headerOffset = it.mListView.resources.getDimension(R.dimen.header_bar_not_scrollable) - actionBarHeight - statusBarSize
            // Only the top padding changes, so the list starts below the header area.
            it.mListView.setPadding(it.mListView.paddingLeft, headerOffset.toInt(), it.mListView.paddingRight, it.mListView.paddingBottom)
            //
            it.mListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        }
        viewModel.appItems.observe(viewLifecycleOwner, itemsObserver)
        viewModel.progress.observe(viewLifecycleOwner, progressObserver)
        viewModel.completed.observe(viewLifecycleOwner, completedObserver)
        viewModel.hasSelection.observe(viewLifecycleOwner, selectionObserver)
        // map { it } creates a derived LiveData that mirrors the helper's status.
        viewModel.scanHelper.status.map { it }.observe(viewLifecycleOwner, statusObserver)
        viewModel.permissionEvent.observe(viewLifecycleOwner) { }
        viewModel.messageEvent.observe(viewLifecycleOwner) { }
        viewModel.finishEvent.observe(viewLifecycleOwner) { }
        viewModel.optimizeState.observe(viewLifecycleOwner, optimizeStateObserver)
        viewModel.optimizeResult.observe(viewLifecycleOwner, optimizeResultObserver)
        // Setting startOptimize to true, which onScanStarted or onClick does, makes this observer
        // call proceed.
        viewModel.startOptimize.observe(viewLifecycleOwner) { if (it == true) viewModel.proceed() }
        //
        binding!!.mActionView.setOnClickListener { onClick(it) }
        binding!!.mTitleView.setOnClickListener { onClick(it) }
    }

    /** Closes the screen once the resolving overlay is done. */
    fun closeScreen() = dismissOnce()

    private fun dismissOnce() {
        if (finishRequested) return
        finishRequested = true
        // Closing goes through the shared dialog helper, and the overlay reference is then
        // dropped.
        DialogHost.dismiss(this, this)
        floatingView = null
    }

    /**
     * Row 0 is the header and the rest are app rows. A result above 0 from indexOf toggles that
     * single row; any other result takes the bulk path through the header's checkState. Either way
     * a new list is built and assigned, never the old one mutated.
     */
    override fun onSelect(item: CpuAppItem) {
        val vm = viewModel
        val list = vm.appItems.value
        if (list.isNullOrEmpty()) {
            return
        }
        val idx = ListPredicate.indexOf(list, item.key)
        if (idx > 0) {
            val toggled = list[idx].copy(isChecked = !list[idx].isChecked)
            val header = list[0].copy()
            val newList = ArrayList(list)
            newList[idx] = toggled
            // The header is taken out so that all and any inspect app rows only; it is put back at
            // index 0 two steps later.
            newList.removeAt(0)
            val state = when {
                // Because idx > 0, at least one app row remains here, so all is never checked
                // against an empty list.
                newList.all { it.isChecked } -> CheckState.ALL_CHECK
                // Rows with an empty packageName do not count toward SOME.
                newList.any { it.packageName.isNotEmpty() && it.isChecked } -> CheckState.SOME
                else -> CheckState.NO_CHECK
            }
            newList.add(0, header)
            // The state is written onto the header before the next copy, so that copy keeps it.
            header.checkState = state
            val selectedList = newList.filter { it.isChecked }
            // totalCount leaves out the header, so a header plus three apps gives 3.
            newList[0] = header.copy(checkedCount = selectedList.size, totalCount = newList.size - 1)
            // 计算是否有选中
            vm.hasSelection.value = newList.any { it.isChecked }
            // A fresh list instance is assigned so that observers receive the change.
            vm.appItems.value = newList
        } else {
            val sourceList = vm.appItems.value ?: return
            val newList = ArrayList<CpuAppItem>()
            // SOME or NO_CHECK means check everything through JunkCleanState.checkAll; ALL_CHECK
            // means uncheck every row and set rows without a package name to NO_CHECK.
            when (item.checkState) {
                CheckState.SOME, CheckState.NO_CHECK -> JunkCleanState.checkAll(newList, sourceList)
                CheckState.ALL_CHECK -> {
                    for (entry in sourceList) {
                        when {
                            entry.packageName.isEmpty() -> newList.add(entry.copy(checkState = CheckState.NO_CHECK))
                            entry.isChecked -> newList.add(entry.copy(isChecked = false))
                            else -> newList.add(entry)
                        }
                    }
                }
            }
            // In the ALL_CHECK branch every source entry is copied, and the source is non-empty
            // because of the early return, so index 0 exists.
            val header = newList[0]
            val selectedList = newList.filter { it.isChecked }
            newList[0] = header.copy(checkedCount = selectedList.size, totalCount = newList.size - 1)
            vm.appItems.value = newList
            // 计算是否有选中
            vm.hasSelection.value = newList.any { it.isChecked }
        }
    }


    /**
     * Permissions are checked in a fixed order, usage stats first and then accessibility, so only
     * one request is raised at a time; optimizing starts only when both are held.
     */
    override fun onScanStarted() {
        val vm = viewModel
        if (!AppPermissionHolder.isUsageStatsGranted()) {
            vm.pendingPermission = 4
            vm.requestUsagePermission.value = true
        } else if (!AppPermissionHolder.isAccessibilityGranted()) {
            vm.pendingPermission = 2
            vm.requestAccessibilityPermission.value = true
        } else {
            vm.startOptimize.value = true
        }
    }

    override fun onScanFinished() {
        val logger = Services.analytics
        // When analytics is inactive, the current config is flagged and saved. The same value is
        // then reassigned so observers are notified, and proceed runs in every case.
        if (!logger.isActive()) {
            val livedata = logger.analyticsLiveData
            val config = livedata.value
            config?.let {
                it.flagged = true
                AnalyticsLogger.save(it)
            }
            livedata.value = config
        }
        viewModel.proceed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    fun onClick(view: View?) {
        val id = view?.id
        if (id == binding!!.mActionView.id) {
            // The activity's back press reaches backPressedCallback, so this path ends in
            // dismissOnce.
            activity?.onBackPressed()
        } else if (id == binding!!.mTitleView.id) {
            val vm = viewModel
            // The cases are checked in order: active analytics, then both permissions held, then a
            // request already pending, and only then the permission dialog.
            when {
                Services.analytics.isActive() -> {
                    vm.proceed()
                }
                AppPermissionHolder.isUsageStatsGranted() && AppPermissionHolder.isAccessibilityGranted() -> {
                    vm.startOptimize.value = true
                }
                vm.requestAccessibilityPermission.value == true || vm.requestUsagePermission.value == true -> {
                    vm.proceed()
                }
                else -> {
                    vm.showPermissionDialog.value = true
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.batterysaver_result_screen, container, false)
        viewModel.scanHelper.status.map { it }.observe(viewLifecycleOwner, statusObserver)
        try {
            // Listens for the system's close-dialogs broadcast; a failed registration is only
            // logged.
            context?.registerReceiver(closeDialogsReceiver, IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"))
        } catch (e: Exception) {
            Log.d("error", "unregister broadcast")
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        try {
            // unregisterReceiver throws if the receiver is not registered; the exception is caught
            // and logged.
            context?.unregisterReceiver(closeDialogsReceiver)
        } catch (e: Exception) {
            Log.d("error", "unregister broadcast")
        }
    }

    override fun setupTransition(savedInstanceState: Bundle?) {
        // The screen enters without a shared-element transition.
        sharedElementEnterTransition = null
    }

}
