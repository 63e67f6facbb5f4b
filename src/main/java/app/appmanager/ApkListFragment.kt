/*
 * Shows a list of APK entries in a RecyclerView, lets the user select them, and starts either a
 * delete or a rescan. Data flows from CleanViewModel into the views through the observers
 * registered in onActivityCreated: listState, displayItems and selectedCount. User input flows the
 * other way, through onClick and toggleSelection, which write back into the view model's
 * selectedPaths and scan jobs. The adapter is built in onFragmentCreate. The binding exists only
 * between onCreateView and onDestroyView. Deleting goes through a storage-permission check, then
 * DeleteApkDialog, with this fragment as its ConfirmDeleteListener.
 */
package app.appmanager

import analytics.Analytics
import android.app.Application
import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.d0_2
import apklist.ApkClickListener
import app.cleaner.ui.ApkListAdapter
import app.base.BaseFragment2
import com.bumptech.glide.getAccountName
import com.eliteantivirus.booster.applock.R
import app.databinding2.EmptyFeatureBinding
import dialog.ConfirmDeleteListener
import app.dialog3.DeleteApkDialog
import model.ApkEntity
import app.features.FeatureLauncher
import app.storage.ApiLevel
import kotlinx.coroutines.launch
import app.cache.model.ApkEntityItemRecycleView as ApkEntityItem
import app.ui.ads.AdUtils
import utils.AppUtils
import app.util3.BindingAdapters
import app.lock3.AppListViewModel
import viewmodel.CleanViewModel
import viewmodel.ListState
import java.io.File
import java.util.Locale

class ApkListFragment : BaseFragment2(), View.OnClickListener, ApkClickListener,
        ConfirmDeleteListener {

    /**
     * Assigned in onFragmentCreate and read in onCreateView. It must be set before the view is
     * built, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ApkListAdapter
    /**
     * Taken from iconImage's drawable in onCreateView. It is started and stopped by startScan and
     * by the listState observer, and stays null until the view exists.
     */
    private var loadingAnimation: Animatable? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! access outside that
     * window throws a NullPointerException.
     */
    private var binding: EmptyFeatureBinding? = null

    companion object {
        private const val DEFAULT_INDEX = 0
    }
    /**
     * Taps on views other than titleText and subtitleText fall through the when and do nothing.
     */
    override fun onClick(anyView: View?) {
        binding!!.let {
            when (anyView) {
                it.titleText -> {
                    // Delete button
                    sharedViewModel.actionTriggered = true
                    val context: Context = requireContext()
                    // Despite its name, this holds whether the manage-storage permission is
                    // granted.
                    val isSecondaryStorageAvailable = AdUtils.hasManageStoragePermission(context)
                    val selectedApkList: MutableList<ApkEntity> =
                            cleanViewModel.getSelectedApks()
                    val selectedPathList = selectedApkList.map { it.path }
                    val mCurrentContext = cleanViewModel.getApplication<Application>()
                    // The dialog is needed only when all three conditions hold: secondary storage
                    // exists, at least one selected path resolves to a non-null secondary file,
                    // and the permission is missing. For example, with two APKs selected, one on
                    // secondary storage and no permission, the dialog shows. Once the permission
                    // is granted, the flow goes straight to the delete dialog.
                    val showPermissionDialog = AdUtils.isSecondaryStorageAvailable(mCurrentContext)
                            && selectedPathList.any { path ->
                        ApiLevel.isSecondaryFile(mCurrentContext, File(path)) != null
                    } && !isSecondaryStorageAvailable

                    // Show permission dialog if external storage apk is selected
                    // but permission is denied
                    if (showPermissionDialog) {
                        // Returning here keeps the delete dialog from opening. The confirm action
                        // hands the activity and startScan to d0_2.D instead.
                        return AppUtils.showConfirmDialog(this,
                                getString(R.string.permissions),
                                getString(R.string.you_must_allow_permissions_to_secondary_external_storage_devices),
                                getString(R.string.common_txt_cancel_upcase),
                                getString(com.ironsource.sdk.mediation.R.string.ok).uppercase(Locale.ROOT)) {
                            val activity = baseActivity!!
                            d0_2.D(activity, { startScan() }) {
                            }
                        }
                    }

                    // Only rows with a non-null apkEntity count, so checked header rows are
                    // excluded. Three checked APK rows plus a checked header gives 3.
                    val selectedItems = cleanViewModel.getItemList()
                            .count { item -> item.apkEntity != null && item.checked }
                    Analytics.logCleanEvent("Clean", selectedItems.toString())
                    // Clean Dialog
                    DeleteApkDialog(requireContext(), selectedItems, this).show()
                }
                it.subtitleText -> {
                    sharedViewModel.actionTriggered = true
                    // Refresh button
                    baseActivity?.let { activity ->
                        cleanViewModel.scanJob?.cancel()
                        // The previous job is cancelled and the new one is stored, so repeated
                        // refresh taps leave only the latest scan running. runAppScan receives the
                        // coroutine's own scope.
                        cleanViewModel.scanJob = cleanViewModel.viewModelScope.launch {
                            cleanViewModel.runAppScan(this, activity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new selection set from the current items and selectedPaths, then publishes it once
     * at the end. Section headers are marked selected by storing the installed or not-installed
     * header path from BindingAdapters in the same set.
     */
    fun toggleSelection(item: ApkEntityItem) {
        val itemList: List<ApkEntityItem> = cleanViewModel.items.value ?: emptyList()
        val selectedPathList: Set<String> = cleanViewModel.selectedPaths.value ?: emptySet()
        val updatedPaths = selectedPathList.toMutableSet()
        if (item.isHeader) {
            val items = item.isInstalled
            // The section is every item whose isInstalled matches the tapped header. Each item is
            // identified by the path getAccountName returns.
            val sectionPaths = itemList.filter { it.isInstalled == items }
                    .map { getAccountName(it) }
            val headerPath = (if (items) BindingAdapters.getInstalledPath()
            else BindingAdapters.getNotInstalledPath()).path
            // The header's checked state is read from the list item whose path equals the header
            // path, not from the tapped item.
            val headerItem = itemList.firstOrNull { getAccountName(it) == headerPath }
            // A checked header deselects its whole section, otherwise the section gets selected
            if (headerItem != null && headerItem.checked) {
                // For example, if the installed header and its two APKs are all checked, removing
                // the section paths clears all three.
                updatedPaths.removeAll(sectionPaths.toSet())
            } else {
                // The header path is added explicitly afterwards, so the header is marked even if
                // no list item carries that path.
                updatedPaths.addAll(sectionPaths.filterNot { updatedPaths.contains(it) })
                if (item.isInstalled) {
                    updatedPaths += BindingAdapters.getInstalledPath().path
                } else {
                    updatedPaths += BindingAdapters.getNotInstalledPath().path
                }
            }
        } else {
            val path = getAccountName(item)
            // For a normal row, tapping toggles its path in or out of the set.
            when (path) {
                in updatedPaths -> {
                    updatedPaths.remove(path)
                }
                else -> {
                    updatedPaths.add(path)
                }
            }
            // Both header markers are recomputed after every row toggle. Checking the last
            // unchecked installed APK adds the installed header path, and unchecking any installed
            // APK removes it.
            if (CleanViewModel.isSectionSelected(true, updatedPaths, itemList)) {
                updatedPaths.add(BindingAdapters.getInstalledPath().path)
            } else {
                updatedPaths.remove(BindingAdapters.getInstalledPath().path)
            }
            if (CleanViewModel.isSectionSelected(false, updatedPaths, itemList)) {
                updatedPaths.add(BindingAdapters.getNotInstalledPath().path)
            } else {
                updatedPaths.remove(BindingAdapters.getNotInstalledPath().path)
            }
        }
        // A single assignment means observers see one update per tap.
        cleanViewModel.selectedPaths.value = updatedPaths
    }

    /**
     * Launches the work on the selected APKs and shows the loading indicator.
     */
    fun startScan() {
        // Does nothing when baseActivity is null.
        baseActivity?.let {
            val selectedList: List<ApkEntity> = cleanViewModel.getSelectedApks()
            val mContext: android.content.Context = requireContext()
            // The work is launched and logged only when something is selected. The loading
            // container below is shown either way.
            if (selectedList.isNotEmpty()) {
                Analytics.logScanEvent("Apps", selectedList.size.toString())
                // Run scan when there is selected items
                cleanViewModel.viewModelScope.launch {
                    // Runs in the view model's scope, so it is cancelled when the view model is
                    // cleared, not when the view is destroyed.
                    cleanViewModel.scanApkEntries(this, mContext, selectedList, it)
                }
            }
            binding!!.container.visibility = View.VISIBLE
            loadingAnimation?.start()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.appmanager_apk_list_screen,
                container, false)
        // Get animation object
        loadingAnimation = binding!!.iconImage.drawable as Animatable
        // Setup event click
        binding!!.titleText.setOnClickListener(this)
        binding!!.subtitleText.setOnClickListener(this)
        binding!!.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        binding!!.recyclerView.layoutManager = layoutManager
        // With no item animator, submitList updates such as selection changes redraw rows without
        // change animations.
        binding!!.recyclerView.itemAnimator = null
        binding!!.recyclerView.adapter = adapter
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers use viewLifecycleOwner, so they stop before the binding is cleared here.
        binding = null
    }

    override fun onFragmentCreate(bundle: Bundle?) {
        val ctx = requireContext()
        // The fragment is passed as the adapter's ApkClickListener, so row taps come back to this
        // class.
        adapter = ApkListAdapter(this, ctx)
    }

    /**
     * Scoped to the activity. Both buttons set actionTriggered on it, so other screens of the same
     * activity can read the flag.
     */
    private val sharedViewModel: AppListViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so scan jobs and selection survive configuration changes but not
     * the fragment.
     */
    private val cleanViewModel: CleanViewModel by viewModels()

    /**
     * The FeatureLauncher is created only the first time the Empty state appears, then reused.
     */
    private val lazyCallback: Lazy<FeatureLauncher> = lazy { FeatureLauncher(this) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        cleanViewModel.run {
            // Loading shows the spinner container. Any other state hides it, and Empty
            // additionally swaps the list for the empty view.
            listState.observe(viewLifecycleOwner, Observer<ListState> {
                if (it == ListState.Loading) {
                    loadingAnimation?.start()
                    binding!!.container.visibility = View.VISIBLE
                } else {
                    loadingAnimation?.stop()
                    binding!!.container.visibility = View.GONE

                    if (it == ListState.Empty) {
                        binding!!.contentLayout.visibility = View.INVISIBLE
                        binding!!.emptyView.visibility = View.VISIBLE
                        binding!!.recyclerView.visibility = View.INVISIBLE

                        val feature: FeatureLauncher = lazyCallback.value
                        binding!!.emptyView.setFeatureController(feature)
                        binding!!.emptyView.setEmptyContent(
                                getString(R.string.appmanager_apk_list_empty))
                        binding!!.emptyView.setEmptyIcon(R.drawable.appmanger_apk_empty_icon)
                    } else {
                        binding!!.contentLayout.visibility = View.VISIBLE
                        binding!!.emptyView.visibility = View.GONE
                        binding!!.recyclerView.visibility = View.VISIBLE
                    }
                }
            })
            displayItems.observe(viewLifecycleOwner, Observer<List<ApkEntityItem>> {
                adapter.submitList(it)
            })
            selectedCount.observe(viewLifecycleOwner, Observer<Int> {
                // Both buttons are enabled only when at least one item is selected. At zero,
                // delete and refresh are both disabled.
                binding!!.titleText.isEnabled = it > 0
                binding!!.subtitleText.isEnabled = it > 0
            })
        }
    }
}
