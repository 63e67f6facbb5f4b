/*
 * Shows a checkable list of app rows, where rows sharing a package form a group row plus child
 * rows, and saves the selection through LockNotificationViewModel. The view model's appItems
 * LiveData feeds the adapter. Every toggle builds a new list of copied AppItemState rows and
 * assigns it back to appItems, while the separate allItems collection is updated in place.
 * checkAllState picks the header check icon, and loading starts or stops the spinner drawable. The
 * view model is set in onFragmentCreate and must exist before onCreateView reads it.
 */
package com.example.antivirus.applock.clean.functions.drarotor.screens

import app.ui.ads.AdUtils
import app.applock.adapter.DraroTorAdapter
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment2
import com.eliteantivirus.booster.applock.R
import app.launcher.CoroutineLauncher as LifecycleScopes
import kotlinx.coroutines.launch
import databinding.LocknotificationMainScreenBinding
import db.CheckState
import drarotor.ui.DraroTorMainObserver
import app.screens.ScreenActionCallback
import app.callbacks.SettingMoreDialog as MoreMenuDialog
import event.AppEvents
import guide.GuideDialog
import item.AppItemState
import locknotify.PermissionHelper as SetupHelper
import listener.OnAppItemCheckedListener
import app.util.LiveDataUtils
import notification.NotificationHelper
import app.features.Prefs as PrefManager
import viewmodel.LockNotificationViewModel
import java.util.ArrayList

class DraroTorMainScreen() : BaseFragment2(), OnAppItemCheckedListener, View.OnClickListener {

    /**
     * Being lateinit, any read before onFragmentCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LockNotificationViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view hierarchy
     * between those calls.
     */
    var binding: LocknotificationMainScreenBinding? = null
    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get<LockNotificationViewModel>(LockNotificationViewModel::class.java)
    }

    /**
     * Built at construction and handed this fragment, which implements OnAppItemCheckedListener
     * through onAppItemChecked below.
     */
    val adapter = DraroTorAdapter(this)
    var animatable: Animatable? = null
    private var moreMenuDialog: MoreMenuDialog? = null

    /**
     * Lazy, so requireContext runs on first access rather than at construction, when no context is
     * attached yet and it would throw IllegalStateException.
     */
    val lazyDelegate = lazy {
        requireContext().applicationContext
    }

    private val moreMenuListener: () -> Unit = {
        moreMenuDialog?.dismiss()
    }

    /**
     * Created and registered while the fragment is being constructed, before any lifecycle
     * callback runs.
     */
    val setupHelper: SetupHelper = SetupHelper(this, 2)

    init {
        setupHelper.register()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.drarotor_main_screen, container, false
        ) as LocknotificationMainScreenBinding

        AdUtils.loadBanner(binding!!.bannerAdContainer, "YOUR_BANNER_AD_UNIT_ID")
        // The cast requires the ivLoading drawable to implement Animatable; the loading observer
        // below starts and stops it.
        animatable = binding!!.ivLoading.drawable as Animatable

        // The guide runs on every view creation until the "lock_notification_guide_done"
        // preference becomes true; it defaults to false, so a fresh install shows it.
        if (!PrefManager.sharedPreferences.getBoolean("lock_notification_guide_done", false)) {

            // Expand the notification shade through the hidden StatusBarManager API
            try {
                // Any exception here, including a null service failing the !! check or a
                // reflection error, is swallowed, and the notification and guide dialog still
                // follow.
                val statusBarService: Any = requireContext().getSystemService("statusbar")!!
                Class.forName("android.app.StatusBarManager").getMethod("expandNotificationsPanel")
                    .invoke(statusBarService)
            } catch (e: Exception) {
            }

            NotificationHelper.showCallBlockedNotification(requireContext(), 0, null)
            GuideDialog().show(childFragmentManager, GuideDialog.TAG)
        }

        binding!!.btnCheckAll.setOnClickListener(this)
        binding!!.btnSave.setOnClickListener(this)
        binding!!.btnBack.setOnClickListener(this)
        binding!!.btnMore.setOnClickListener(this)

        //recycler view
        val layoutManager = LinearLayoutManager(context)
        binding!!.rvApps.layoutManager = layoutManager
        binding!!.rvApps.adapter = adapter
        binding!!.rvApps.setHasFixedSize(true)

        // Any app-list change rebinds every row, not just the changed ones.
        AppEvents.appListChanged.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        with(viewModel) {
            loading.observe(viewLifecycleOwner) { aBoolean ->
                if (aBoolean)
                    animatable?.start()
                else animatable?.stop()
            }
            checkState.observe(viewLifecycleOwner) {
            }

            // Each emission of itemsFlow, seen as LiveData, is passed to a fresh
            // DraroTorMainObserver built with this screen and 2.
            LiveDataUtils.toLiveData(itemsFlow).observe(
                viewLifecycleOwner
            ) {
                DraroTorMainObserver(this@DraroTorMainScreen, 2)(it)
            }

            appItems.observe((viewLifecycleOwner)) {
                adapter.submitList(it)
            }
            // Maps the three check states to the partial, full and empty header icons.
            checkAllState.observe(viewLifecycleOwner) {
                when (it) {
                    CheckState.SOME -> {
                        binding!!.ivCheckAll.setImageResource(R.drawable.ic_lock_checked_some)
                    }

                    CheckState.ALL_CHECK -> {
                        binding!!.ivCheckAll.setImageResource(R.drawable.ic_lock_checked)
                    }

                    CheckState.NO_CHECK -> {
                        binding!!.ivCheckAll.setImageResource(R.drawable.ic_lock_unchecked)
                    }
                }
            }
            error.observe(viewLifecycleOwner) {
            }
        }

        AdUtils.bindToLifecycle(adapter, viewLifecycleOwner)
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * A tap on a group row sets the group and all its children to the group's opposite state. A
     * tap on a child flips only that child and then recomputes its group row.
     */
    override fun onAppItemChecked(i: AppItemState) {
        viewModel.appItems.let { liveData ->
            if (i.isGroup) {

                // The toggled copy only supplies the target state; the list's own rows are copied
                // to match it.
                val checkedItem = i.copy(isChecked = !i.isChecked)

                // Rows with the group's package name, meaning the group row and its children, take
                // the new state. Rows already in that state keep their instance.
                liveData.value?.let { list ->
                    val updatedInView = list.map { appItem ->
                        if (appItem.appItem.info.packageName == checkedItem.appItem.info.packageName) {
                            if (appItem.isChecked != checkedItem.isChecked)
                                appItem.copy(isChecked = checkedItem.isChecked)
                            else appItem
                        } else appItem
                    }

                    // allItems is updated in place, and only when the group row is not hidden.
                    if (!checkedItem.isHidden) {
                        viewModel.allItems.forEach { appItem ->
                            if (appItem.appItem.info.packageName == checkedItem.appItem.info.packageName) {
                                if (appItem.isChecked != checkedItem.isChecked) {
                                    appItem.isChecked = checkedItem.isChecked
                                }
                            }
                        }
                    }
                    // Assigning a new list notifies appItems observers, which pass it to the
                    // adapter.
                    liveData.value = updatedInView
                }
            } else {

                // Identity comparison flips only the exact tapped instance, not every row of the
                // package. An ArrayList is built so the group row can be replaced by index.
                val updatedInView = liveData.value?.map { appItem ->
                    if (appItem === i)
                        appItem.copy(isChecked = !appItem.isChecked)
                    else appItem
                }?.let { ArrayList(it) }

                // Finds the group row for the tapped child's package, if the list has one.
                val item: AppItemState? = updatedInView?.find { appItem ->
                    appItem.appItem.info.packageName == i.appItem.info.packageName
                            && appItem.isGroup
                }

                val f_index = item?.let {
                    updatedInView.indexOf(it)
                }

                // The group row is checked only when all of its child rows are checked
                item?.let { parent ->
                    updatedInView.filter {
                        it.appItem.info.packageName == i.appItem.info.packageName
                                && !it.isGroup
                    }.apply {
                        f_index?.let {
                            // Example: with three children and two checked, checking the third
                            // makes all true, so the group is checked; unchecking any child clears
                            // it. A group with no child rows is checked, because all on an empty
                            // list returns true.
                            updatedInView[it] = parent.copy(isChecked = all { child -> child.isChecked })
                        }
                    }
                }

                // Nothing is assigned when appItems has no value.
                updatedInView?.let { liveData.value = it }
            }
        }
    }

    override fun onClick(view: View?) {

        // The first tap creates the menu positioned from btnMore's left, top plus root padding,
        // height and width; later taps dismiss and re-show the same instance.
        if (view == binding!!.btnMore) {
            moreMenuDialog?.let {
                it.dismiss()
                it.show(
                    requireActivity().supportFragmentManager,
                    MoreMenuDialog::class.java.simpleName
                )
                return
            } ?: run {
                moreMenuDialog = MoreMenuDialog.newInstance(
                    getString(R.string.ignore_list),
                    binding!!.btnMore.left,
                    binding!!.btnMore.top + binding!!.root.paddingTop,
                    binding!!.btnMore.height,
                    binding!!.btnMore.width
                ).apply {
                    this.listener = ScreenActionCallback(1, this@DraroTorMainScreen)
                }
                moreMenuDialog?.show(
                    requireActivity().supportFragmentManager,
                    MoreMenuDialog::class.java.simpleName
                )
            }

        } else if (view == binding!!.btnBack) {
            activity?.onBackPressed()

        } else if (view == binding!!.btnCheckAll) {

            val checkAll = viewModel.checkAllState

            // NO_CHECK or SOME checks every row. Any other value, including ALL_CHECK or no value
            // yet, takes the uncheck branch.
            val checkState = checkAll.value
            val appItemList = viewModel.appItems

            val newItems = ArrayList<AppItemState>()

            if (checkState == CheckState.NO_CHECK || checkAll.value == CheckState.SOME) { //click check all

                appItemList.value?.let { list ->
                    list.forEach {
                        if (!it.isChecked) {
                            // Only rows whose state changes are copied; rows already checked are
                            // reused as they are.
                            newItems.add(it.copy(isChecked = true))
                        } else {
                            newItems.add(it)
                        }
                    }

                    // allItems is set in place alongside the new view list, so both agree after
                    // the tap.
                    viewModel.allItems.forEach { item ->
                        if (!item.isChecked) item.isChecked = true
                    }

                    appItemList.value = newItems
                }

            } else { //click uncheck all

                appItemList.value?.let { list ->
                    list.forEach {
                        // Same pattern in reverse: checked rows are copied as unchecked and the
                        // rest are reused.
                        if (it.isChecked) newItems.add(it.copy(isChecked = false))
                        else newItems.add(it)
                    }

                    viewModel.allItems.forEach { item ->
                        if (item.isChecked) item.isChecked = false
                    }

                    appItemList.value = newItems
                }
            }

        } else if (view == binding!!.btnSave) {
            // save runs inside a coroutine launched on the scope that scopeOf returns for this
            // fragment, not on the click call itself.
            LifecycleScopes.scopeOf(this).launch {
                viewModel.save()
            }
        }
    }

    /** Without notification access, [action] (the way back to the intro step) runs once per tap window. */
    fun requestAccess(action: () -> Unit) = runWithDebounce(action)
}
