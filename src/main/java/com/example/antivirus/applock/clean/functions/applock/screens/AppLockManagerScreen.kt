/*
 * Shows the list of lockable apps and handles lock toggles. It also counts the distinct packages
 * toggled from the unchecked state. Toggles arrive through onAppToggled from AppLockAdapter:
 * header toggles go to updateAllLocks and single-item toggles go to updateLock, each launched in
 * HomeViewModel's own scope. The binding exists only between onCreateView and onDestroyView, and
 * onViewCreated wires the list, its top padding, two click handlers and five observers.
 * LockManager2's self-lock flag is set to true when the view is created and reset to false when
 * the fragment is destroyed.
 */
package com.example.antivirus.applock.clean.functions.applock.screens

import app.applock.adapter.AppLockAdapter
import app.applock.adapter.AppLockManagerListener
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x_2
import app.base.BaseFragment2
import basescreens.BaseViewModel
import com.eliteantivirus.booster.applock.R
import app.databinding2.BaseListBinding
import db.CheckState
import java.util.LinkedHashSet
import kotlinx.coroutines.launch
import app.launcher.CoroutineLauncher
import app.lock.LockManager2
import applock.items.AppLockViewItem
import applock.items.LockState
import app.applock.ui.AppLockManagerObserver
import app.applock.ui.FragmentBridge
import model.AppLockInfo
import drarotor.ui.LiveDataObserver as ObserverWrapper
import app.callbacks.ProgressCallback
import app.enummap.ScreenActionCallback
import app.commonutil.MiscUtils
import app.applock.viewmodel2.HomeViewModel
import app.applock.viewmodel2.updateAllLocks
import app.applock.viewmodel2.updateLock

class AppLockManagerScreen : BaseViewModel(), AppLockManagerListener, View.OnClickListener,
    ProgressCallback {
    var binding: BaseListBinding? = null
    var adapter: AppLockAdapter? = null
    var lockIconAnimation: Animatable? = null

    /**
     * Top padding of the list, computed in onViewCreated as the header height minus the toolbar
     * and status bar heights.
     */
    var scrollOffset = 0F
    var headerHeight = 0F

    private val appLockViewModel by activityViewModels<LockState>()
    private val managerViewModelDelegate by viewModels<HomeViewModel>()
    /**
     * A set ignores duplicates, so toggling the same unchecked package twice counts it once; a
     * package is removed when its checked item is toggled.
     */
    val selectedPackages: HashSet<String> = LinkedHashSet()
    internal val bridge = FragmentBridge(this, 0)

    init {
        // Runs at construction, before any lifecycle callback.
        MiscUtils.enqueueTask(bridge)
    }

    override fun setupTransitions() {
        setSharedElementEnterTransition(null)
        setReenterTransition(null)
    }

    fun getManagerViewModel(): HomeViewModel {
        return this.managerViewModelDelegate
    }

    override fun onAppToggled(appLockViewItem: AppLockViewItem) {
        val appLockViewModel: LockState = this.appLockViewModel
        // Sets the initialized flag of the activity-scoped LockState on the first toggle and
        // leaves it set afterwards.
        if (!appLockViewModel.initialized) {
            appLockViewModel.initialized = true
        }

        val managerViewModel: HomeViewModel = this.getManagerViewModel()
        val items = managerViewModel.appList.value
        val isHeader: Boolean = appLockViewItem.isHeader
        // If no list has loaded yet, no lock update is launched, but the selection tracking below
        // still runs.
        if (items != null) {
            if (isHeader) {
                managerViewModel.viewModelScope.launch {
                    managerViewModel.updateAllLocks(appLockViewItem, items)
                }
            } else {
                managerViewModel.viewModelScope.launch {
                    managerViewModel.updateLock(appLockViewItem)
                }
            }
        }

        // A header toggle whose checkType is anything but ALL_CHECK launches action 4 directly and
        // skips selection tracking. A header with ALL_CHECK falls into the else branch, where
        // neither condition holds, so nothing more happens.
        if (isHeader && appLockViewItem.checkType !== CheckState.ALL_CHECK) {
            CoroutineLauncher.launch(requireActivity(), ScreenActionCallback(this, 4))
        } else {
            val isChecked: Boolean = appLockViewItem.checked
            val appLockItem: AppLockInfo = appLockViewItem.appLockItem
            if (!isHeader && !isChecked) {
                this.selectedPackages.add(appLockItem.appEntity.packageName)
                // Fires whenever an unchecked item is toggled and the set then holds three or more
                // packages. Example: toggling unchecked A, B and C fires on C; toggling checked B
                // drops the count to 2, and toggling unchecked D then fires again.
                if (this.selectedPackages.size.toDouble() >= 3.0) {
                    CoroutineLauncher.launch(requireActivity(), ScreenActionCallback(this, 4))
                }
            } else if (!isHeader && isChecked) {
                this.selectedPackages.remove(appLockItem.appEntity.packageName)
            }
        }
    }

    override fun onProgress() {
        // Uses the same settings navigation as the imgOne click.
        BaseFragment2.goToSettingScreen(this)
    }

    override fun onClick(view: View) {

        // binding is non-null only while the view exists, and that is when these click listeners
        // are attached.
        if (view === this.binding!!.imgOne) {
            BaseFragment2.goToSettingScreen(this)
        } else if (view === this.binding!!.imgTwo) {
            requireActivity().onBackPressed()
        }
    }

    companion object {
        const val defaultCode: Int = 0
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val baseListBinding: BaseListBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.applock_manager_screen,
                viewGroup as ViewGroup?,
                false
            )
        this.binding = baseListBinding
        return baseListBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        //lock screen after close activity
        this.getManagerViewModel().preferences.javaClass
        LockManager2.setLockSelf(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment keeps no views after they are destroyed.
        this.binding = null as BaseListBinding?
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val baseListBinding: BaseListBinding = this.binding!!

        val closeImageDrawable: Drawable? = baseListBinding.imgThree.getDrawable()
        // set close Image Drawable
        this.lockIconAnimation = closeImageDrawable as Animatable

        val appLockAdapter = AppLockAdapter(this)
        this.adapter = appLockAdapter

        val listView: RecyclerView = baseListBinding.rvItems
        listView.setAdapter(appLockAdapter)
        listView.setLayoutManager(LinearLayoutManager(requireContext()))

        val resources: Resources = listView.getResources()
        // Looks up the platform status bar height; an identifier of 0 means it was not found, and
        // the height is then treated as 0.
        val identifier: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        val dimensionPixelSize: Int = if (identifier > 0) {
            resources.getDimensionPixelSize(identifier)
        } else {
            0
        }
        val toolBarHeight: Float = resources.getDimension(R.dimen.action_bar_size)

        val headerHeight: Float =
            listView.getResources().getDimension(R.dimen.header_bar_not_scrollable)
        // Example: a 600px header, a 168px toolbar and a 72px status bar give 600 - 168 - 72 =
        // 360px of top padding, stored as scrollOffset.
        val headerHeight2: Float =
            (headerHeight - toolBarHeight) - dimensionPixelSize.toFloat()
        this.scrollOffset = headerHeight2

        // Only the top padding changes, truncated from the float by toInt; the other sides keep
        // their current values.
        listView.setPadding(
            listView.getPaddingLeft(), scrollOffset.toInt(), listView.getPaddingRight(),
            listView.getPaddingBottom()
        )

        listView.addOnScrollListener(x_2(this, 1))

        this.binding!!.imgTwo.setOnClickListener(this)
        this.binding!!.imgOne.setOnClickListener(this)


        val managerViewModel: HomeViewModel = this.getManagerViewModel()
        // All five observers use the view lifecycle owner, so they stop with the view and are
        // registered again when a new view is created.
        managerViewModel.visible
            .observe(getViewLifecycleOwner(), ObserverWrapper(11, AppLockManagerObserver(this, 0)))
        managerViewModel.statusJob
            .observe(getViewLifecycleOwner(), ObserverWrapper(11, AppLockManagerObserver(this, 1)))
        managerViewModel.event
            .observe(getViewLifecycleOwner(), ObserverWrapper(11, AppLockManagerObserver(this, 2)))
        managerViewModel.done
            .observe(getViewLifecycleOwner(), ObserverWrapper(11, AppLockManagerObserver(this, 3)))
        managerViewModel.error
            .observe(getViewLifecycleOwner(), ObserverWrapper(11, AppLockManagerObserver(this, 4)))

        //Ignore lock self
        this.getManagerViewModel().preferences.javaClass
        LockManager2.setLockSelf(true)
    }

}
