/*
 * Shows the user's apps as a checkable list and locks the ones selected. SelectionViewModel
 * supplies the rows through appItems, and AppLockAdapter shows them and reports row taps to
 * onItemClicked. Each tap rebuilds the whole list and writes it to mutableItems: the header row
 * either checks or clears every app, and an app row toggles itself and recomputes the header
 * state. The title button checks two permissions first. If both are granted it sets LockManager2's
 * listener and sends the locking packet. When lockCompleted turns true, the screen goes back.
 */
package com.example.antivirus.applock.clean.functions.applock.screens

import app.welvevan.CallbackInvoker
import app.applock.adapter.AppLockAdapter
import app.applock.adapter.AppLockAdapterListener
import analytics.Analytics
import android.annotation.SuppressLint
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment2
import com.eliteantivirus.booster.applock.R
import app.databinding2.ListBinding as ApplockSetupScreenBinding
import db.CheckState
import applock.items.AppLockViewItem
import applock.items.LockState
import app.lock.LockManager2
import app.lock.ScreenObservers
import app.callbacks.OverlayPermissionDialog
import util.AppPermissions
import app.applock.viewmodel2.SelectionViewModel

class AppLockSetupScreen : BaseFragment2(), AppLockAdapterListener, View.OnClickListener {

    private var _binding: ApplockSetupScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because of the non-null assertion.
     */
    val binding get() = _binding!!
    lateinit var adapter: AppLockAdapter
    lateinit var loadingAnimation: Animatable

    private val sharedViewModel: LockState by activityViewModels()
    val viewModel: SelectionViewModel by viewModels()

    private var headerOffset: Float = 0f // top padding that keeps the list below the header
    /**
     * Running scroll distance, clamped to 0..headerOffset. With headerOffset 100, scrolling 30 and
     * then 90 gives 30 and then 100, and scrolling back by 200 gives 0.
     */
    private var collapseOffset = 0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container.
        _binding = DataBindingUtil.inflate<ApplockSetupScreenBinding>(
            inflater, R.layout.applock_setup_screen, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not kept alive while the fragment lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if arrowView's drawable is not Animatable.
        loadingAnimation = binding.arrowView.drawable as Animatable

        adapter = AppLockAdapter(this)

        binding.recyclerView.apply {
            adapter = this@AppLockSetupScreen.adapter
            layoutManager = LinearLayoutManager(requireContext())
            @SuppressLint("InternalInsetResource", "DiscouragedApi")
            val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (resId > 0) {
                resources.getDimensionPixelSize(resId)
            } else {
                0
            }
            // For example, a 200px header with a 56px action bar and a 24px status bar gives 120px
            // of top padding.
            headerOffset = (resources.getDimension(R.dimen.header_bar_not_scrollable) -
                    resources.getDimension(R.dimen.action_bar_size) -
                    statusBarHeight)
            updatePadding(top = headerOffset.toInt())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    collapseOffset = (collapseOffset + dy).coerceIn(0f, headerOffset)
                }
            })
        }

        binding.iconView.setOnClickListener(this)
        binding.titleView.setOnClickListener(this)

        // All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.appItems.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                loadingAnimation.start()
            } else {
                loadingAnimation.stop()
            }
        }

        viewModel.selectedCount.observe(viewLifecycleOwner) {
            // The lock button is enabled only while at least one app is selected.
            binding.titleView.isEnabled = it > 0
        }

        viewModel.lockCompleted.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().onBackPressed()
            }
        }
    }

    /** Checks or unchecks [item] (the header checks or clears all), as a tap on its row does. */
    fun toggleItemCheck(item: AppLockViewItem) = onItemClicked(item)

    /**
     * Intercept click on an item in app list
     */
    override fun onItemClicked(item: AppLockViewItem) {
        if (!sharedViewModel.hasInteracted) {
            sharedViewModel.hasInteracted = true
        }
        val model = viewModel
        // Nothing happens until the item list has a value.
        val items: List<AppLockViewItem> = model.items.value ?: return
        val target = model.mutableItems
        if (item.isHeader) {
            val newItems = ArrayList<AppLockViewItem>()
            // The header state is matched by declaration order: the first two check every app, the third clears all
            when (item.checkType.ordinal) {
                0, 1 -> SelectionViewModel.addAllChecked(newItems, items)
                2 -> {
                    for (entry in items) {
                        if (entry.isHeader) {
                            // Clearing resets the header to NO_CHECK and unchecks checked apps;
                            // already unchecked apps are copied unchanged.
                            newItems.add(entry.copy(checkType = CheckState.NO_CHECK))
                            continue
                        }
                        if (entry.checked) {
                            newItems.add(entry.copy(checked = false))
                            continue
                        }
                        newItems.add(entry)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            target.value = newItems
        } else {
            // A copy is used so that the original still matches the entry in items through
            // indexOf; if equal entries repeat, the first one is replaced.
            val toggled = item.copy(checked = !item.checked)
            // Assumes row 0 is the header; an empty list throws here.
            val header = items[0].copy()
            val newItems = ArrayList(items)
            val index = items.indexOf(item)
            // If the item is not found in the list, nothing is written.
            if (index != -1) {
                newItems[index] = toggled
                // The header is removed so that all and any look only at apps. With 3 apps of
                // which 2 are checked the result is SOME. If no apps remain, all returns true and
                // gives ALL_CHECK.
                newItems.removeAt(0)
                // Header state reflects the apps below it
                val state = when {
                    newItems.all { it.checked } -> CheckState.ALL_CHECK
                    newItems.any { it.checked } -> CheckState.SOME
                    else -> CheckState.NO_CHECK
                }
                newItems.add(0, header)
                header.checkType = state
                // The header's state is set on the copy, and a fresh copy of it is stored at row
                // 0.
                newItems[0] = header.copy()
                target.value = newItems
            }
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.titleView -> {
                // Locking goes ahead only when both permissions are granted; the dialog requests
                // the first one that is still missing.
                if (AppPermissions.of(requireActivity(), 2, null, null).isGranted() &&
                    AppPermissions.of(requireActivity(), 6, null, null).isGranted()
                ) {
                    val model = viewModel
                    // The callback captures the view model, not the fragment.
                    val onLocked: () -> Unit = { model.onAppsLocked() }
                    // The listener is set before the packet is sent, so completion switches the
                    // app lock on and reaches onAppsLocked.
                    LockManager2.lockListener = CallbackInvoker(2, onLocked)
                    ScreenObservers.send(LockManager2.APP_LOCKER_PACKET)
                } else if (requireActivity().supportFragmentManager
                        .findFragmentByTag(OverlayPermissionDialog::class.java.name) == null
                ) {
                    val dialog = OverlayPermissionDialog()
                    // Requests only the first permission still missing; once it is granted,
                    // another tap brings up the next one.
                    dialog.onConfirmed = {
                        if (!AppPermissions.of(requireActivity(), 2, null, null).isGranted()) {
                            AppPermissions.of(requireActivity(), 2, null, null).request()
                        } else {
                            AppPermissions.of(requireActivity(), 6, null, null).request()
                        }
                    }
                    dialog.show(
                        requireActivity().supportFragmentManager,
                        OverlayPermissionDialog::class.java.name
                    )
                }

                // Logged whether or not locking went ahead; if selectedCount has no value, the
                // string is "null".
                val selectedCount = viewModel.selectedCount.value.toString()
                Analytics.logEvent("lock_selected_app_count") {
                    it.putString("count", selectedCount)
                }
            }
            binding.iconView -> {
                Analytics.logEvent("app_locker_show_list_back_clicked")

                requireActivity().onBackPressed()
            }
        }
    }
}
