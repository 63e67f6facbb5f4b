/*
 * Shows the CPU cooler's list of running apps after a scan, lets the user check or uncheck them,
 * and starts the cooling step once the permissions are settled. The view model's mediator list is
 * the shared state: its first entry is a header holding the overall check state and the counts.
 * onItemClick rebuilds that list and writes it back, along with hasCheckedItems. Observers
 * registered in setupObservers carry view-model changes back into this screen. The cool button and
 * onScanStarted both go through the permission checks before reaching startClean or one of the
 * request flags.
 */
package com.example.antivirus.applock.clean.functions.tempdetect.screens

import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.b0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.x_2
import backpress.BackPressCallback
import app.booster.adapters.CpuCoolerAdapter
import app.ui.ads.AdUtils
import cpuitems.CpuAppItem
import applock.AppLockManager
import app.applock.ui.ScreenBridge
import app.callbacks.ScanCallback
import db.CheckState
import com.eliteantivirus.booster.applock.R
import app.commonutil.MiscUtils
import app.cooler.CoolerScreenBase
import app.cooler.CpuCoolerResultAction
import app.cooler.CpuCoolerResultObserver
import cooler.list.CpuCoolerSelectListener
import app.cooler.CpuCoolerState
import databinding.CpucoolerResultScreenBinding
import filters.CpuAppItemFilter
import app.home.HomeViewModel
import ktx.Extensions
import listeners.AppListener
import listutil.ListUtils
import app.scan.model.AppManagers
import navigation.NavigationUtils
import drarotor.ui.LiveDataObserver as ObserverAdapter
import permissions.PermissionHolder
import app.receiver.SystemEventReceiver
import tasks.PendingTask
import java.util.ArrayList

/**
 * Each observer, callback and receiver field is built with this screen and its own integer, so it
 * can call back into it.
 */
class CPUCoolerResultScreen : CoolerScreenBase(), AppListener, ScanCallback, CpuCoolerState {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var binding: CpucoolerResultScreenBinding? = null
    /**
     * Top padding of the app list in pixels, worked out in onViewCreated.
     */
    var headerOffset: Float = 0.toFloat()
    var headerHeight: Float = 0.toFloat()
    var adapter: CpuCoolerAdapter? = null

    var floatingView: ResolvingCpuCoolerFloatingView? = null
    /**
     * Guards closeScreen so navigation back happens only once.
     */
    var isFinished: Boolean = false

    val itemsObserver = CpuCoolerResultObserver(this, 0)
    val checkedObserver = CpuCoolerResultObserver(this, 1)
    val allCheckedObserver = CpuCoolerResultObserver(this, 2)
    val stateObserver = CpuCoolerResultObserver(this, 3)
    val cleanObserver = CpuCoolerResultObserver(this, 4)
    val backCallback = BackPressCallback(this, 9)
    val closeDialogReceiver = SystemEventReceiver(this, 9)
    val lifecycleObserver = PendingTask(2, this)
    val statusChecker = ScreenBridge(this, 6)

    /**
     * Runs when the screen object is built, before any view exists, so neither call can touch
     * binding.
     */
    init {
        MiscUtils.enqueueTask(lifecycleObserver)
        statusChecker.attach()
    }


    /**
     * Every observer is bound to viewLifecycleOwner, so none of them fires after onDestroyView
     * clears binding.
     */
    override fun setupObservers() {
        val viewModel = coolerViewModel

        // Lắng nghe dữ liệu danh sách từ ViewModel
        viewModel.mediator.observe(viewLifecycleOwner, itemsObserver)

        // cleanObserver sees callback.source only after CpuAppItemFilter(1) has mapped it.
        Extensions.map(viewModel.callback.source, CpuAppItemFilter(1))
            .observe(viewLifecycleOwner, cleanObserver)

        viewModel.hasCheckedItems.observe(viewLifecycleOwner, checkedObserver)

        viewModel.mutableRateEvent.observe(viewLifecycleOwner, stateObserver)

        viewModel.rateEvent.observe(viewLifecycleOwner, allCheckedObserver)

        viewModel.mutableRefresh.observe(viewLifecycleOwner, ObserverAdapter(16, CpuCoolerResultAction(this, 0)))

        viewModel.loadingState.observe(viewLifecycleOwner, ObserverAdapter(16, CpuCoolerResultAction(this, 1)))

        viewModel.errorState.observe(viewLifecycleOwner, ObserverAdapter(16, CpuCoolerResultAction(this, 2)))

        // binding must be non-null here, so this has to run while the view exists.
        AdUtils.loadBanner(binding!!.adBannerContainer, "YOUR_BANNER_AD_UNIT_ID")
    }

    /**
     * A second call returns at once, so a repeated back press or event cannot navigate back twice.
     */
    fun closeScreen() {
        if (isFinished) return
        isFinished = true
        NavigationUtils.navigateBack(this, this, null, null, 6)
        floatingView = null
    }

    /**
     * An index above 0 toggles one app row. Otherwise, whether index 0 (the header) or a miss from
     * indexOfKey, the header's current checkState chooses a bulk change.
     */
    override fun onItemClick(item: CpuAppItem) {
        val viewModel = coolerViewModel
        val mediator = viewModel.mediator
        val items = mediator.value ?: return
        if (items.isEmpty()) return

        val clickedIndex = ListUtils.indexOfKey(items, item.id)
        val checkedLiveData = viewModel.hasCheckedItems
        // Example with [header, A checked, B unchecked] and B clicked: the rows become [A checked,
        // B checked], all checked gives ALL_CHECK, and totalCount is 3 - 1 = 2.
        if (clickedIndex > 0) {
            val toggled = items[clickedIndex].copy(isChecked = !items[clickedIndex].isChecked)
            // The first entry is the header row that carries the overall check state
            val header = items[0].copy()
            val updated = ArrayList(items)
            updated[clickedIndex] = toggled
            // The header is taken out so that all/any judge only the app rows.
            updated.removeAt(0)

            val checkState = when {
                updated.all { it.isChecked } -> CheckState.ALL_CHECK
                // SOME needs at least one checked row with a non-empty packageName. Any other
                // partly checked list falls to NO_CHECK.
                updated.any { it.packageName.isNotEmpty() && it.isChecked } -> CheckState.SOME
                else -> CheckState.NO_CHECK
            }
            updated.add(0, header)
            // The copy is changed after being put back. The checkState has to be set before the
            // copy made two lines later, or that copy would lose it.
            header.checkState = checkState

            // Checked entries are counted over the whole list, header included, while totalCount
            // leaves the header out.
            val checkedItems = updated.filter { it.isChecked }
            updated[0] = header.copy(checkedCount = checkedItems.size, totalCount = updated.size - 1)

            val isCheckAll = updated.any { it.isChecked }
            // hasCheckedItems is set before the list is published, so its observer already holds
            // the new flag when the list observer runs.
            checkedLiveData.value = isCheckAll
            mediator.value = updated
        } else {
            val current = mediator.value ?: return
            val items2 = ArrayList<CpuAppItem>()
            // The branch depends on the enum's ordinal, so reordering CheckState changes which
            // case runs. Ordinals 0 and 1 both rebuild through HomeViewModel.fillList.
            when (item.checkState.ordinal) {
                0 -> HomeViewModel.fillList(items2, current)
                1 -> HomeViewModel.fillList(items2, current)
                2 -> {
                    val checkState = CheckState.NO_CHECK
                    current.forEach {
                        // Entries with an empty packageName are treated as the header and get
                        // NO_CHECK. Checked app rows are unchecked, and the rest are kept as they
                        // are.
                        val it2 = if (it.packageName.isEmpty()) {
                            it.copy(checkState = checkState)
                        } else if (it.isChecked) {
                            it.copy(isChecked = false)
                        } else it
                        items2.add(it2)
                    }
                }
                else -> throw b0_2(10)
            }
            // items2 must not be empty here, or this index fails.
            val header = items2[0]
            val checkedItems = items2.filter { it.isChecked }
            items2[0] = header.copy(checkedCount = checkedItems.size, totalCount = items2.size - 1)
            mediator.value = items2
            val isCheckAll = items2.any { it.isChecked }
            checkedLiveData.value = isCheckAll
        }
    }

    /**
     * Checks the required permission before usage access and raises only the first one missing.
     * permissionType records which one, 4 or 2, and permissionsGranted is set only when both are
     * present.
     */
    override fun onScanStarted() {
        val viewModel = coolerViewModel
        when {
            !PermissionHolder.hasRequiredPermission() -> {
                viewModel.permissionType = 4
                viewModel.requestRequiredPermission.value = true
            }
            !PermissionHolder.hasUsageAccess() -> {
                viewModel.permissionType = 2
                viewModel.requestUsageAccess.value = true
            }
            else -> {
                viewModel.permissionsGranted.value = true
            }
        }

    }


    override fun onScanFinished() {
        val manager = AppManagers.appLockManager
        // When the lock manager is not enabled, the stored state is marked locked, saved, and
        // assigned back to its LiveData so observers are told. Cleaning starts in either case.
        if (!manager.isEnabled()) {
            val lockState = manager.state
            val value = lockState.value
            if (value != null) {
                value.locked = true
                AppLockManager.save(value)
            }
            lockState.value = value
        }
        coolerViewModel.startClean()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    fun onClick(view: View?) {
        when (view?.id) {
            binding!!.backButton.id -> {
                activity?.onBackPressed()
            }
            // With the lock manager enabled, cleaning starts at once. With a permission missing,
            // it starts only if a permission request has already been raised, and otherwise
            // cleanRequest is set.
            binding!!.coolButton.id -> {
                val viewModel = coolerViewModel
                if (AppManagers.appLockManager.isEnabled()) {
                    viewModel.startClean()
                } else if (!PermissionHolder.hasRequiredPermission() || !PermissionHolder.hasUsageAccess()) {
                    val usageAccessRequested = viewModel.requestUsageAccess.value == true
                    val permissionRequested = viewModel.requestRequiredPermission.value == true

                    if (usageAccessRequested || permissionRequested) {
                        viewModel.startClean()
                    } else {
                        viewModel.cleanRequest.value = true
                    }
                } else {
                    viewModel.permissionsGranted.value = true
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.cpucooler_result_screen, container, false)
        // The same transition names are set on the scanning screen, which pairs these views for a
        // shared-element transition between the two screens.
        ViewCompat.setTransitionName(binding!!.viewBg, "CPU_COOLER_CLEANER_BODY")
        ViewCompat.setTransitionName(binding!!.totalAppTxt, "CPU_COOLER_SIZE_VIEW")
        ViewCompat.setTransitionName(binding!!.belriLioActionbarLl, "CPU_COOLER_CLEANER_ACTION_BAR")
        ViewCompat.setTransitionName(binding!!.temporary, "CPU_COOLER_CLEANER_TEMPORARY")

        // Any exception from registration is caught and logged, so a failed registration does not
        // stop the view from being returned.
        try {
            context?.registerReceiver(closeDialogReceiver, IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"))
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
        // Unregistering a receiver that was never registered throws, and that is caught and logged
        // here.
        try {
            context?.unregisterReceiver(closeDialogReceiver)
        } catch (e: Exception) {
            Log.d("error", "unregister broadcast")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.appList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = CpuCoolerAdapter(requireActivity(), this@CPUCoolerResultScreen).also { cpuCoolerAdapter ->
                this@CPUCoolerResultScreen.adapter = cpuCoolerAdapter
            }

            // Calculate header offset
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            // If the system has no status_bar_height resource, the height counts as 0.
            val statusBarHeight = if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
            val actionBarSize = resources.getDimension(R.dimen.action_bar_size)
            // Example: a 200px non-scrollable header, 56px action bar and 24px status bar leave
            // 120px of top padding.
            headerOffset = resources.getDimension(R.dimen.header_bar_not_scrollable) - actionBarSize - statusBarHeight

            setPadding(paddingLeft, headerOffset.toInt(), paddingRight, paddingBottom)

            addOnScrollListener(x_2(this@CPUCoolerResultScreen, 7))
        }

        binding!!.backButton.setOnClickListener(CpuCoolerSelectListener(this, 0))

        binding!!.coolButton.setOnClickListener(CpuCoolerSelectListener(this, 1))
        // The cool button starts disabled and is not re-enabled anywhere in this method.
        binding!!.coolButton.isEnabled = false


    }
}
