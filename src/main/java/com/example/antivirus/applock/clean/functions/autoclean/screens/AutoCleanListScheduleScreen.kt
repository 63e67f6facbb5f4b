/*
 * Shows the auto-clean schedule list and lets the user switch it between edit and save modes. The
 * list adapter is built once per fragment; each new view then inflates the layout, wires three
 * clickable images, attaches the adapter to the RecyclerView, stops the app bar from being dragged
 * and lifts the logo image above the navigation bar. Every AutoCleanViewModel stream is observed
 * with the view's lifecycle owner and routed to an AutoCleanScreenCallback chosen by index, so the
 * view model drives what the screen shows. The binding exists only between onCreateView and
 * onDestroyView, and click handling relies on it being set.
 */
package com.example.antivirus.applock.clean.functions.autoclean.screens

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.CleanScheduleListener
import app.adapters2.MultiTypeListAdapter
import app.appbar.AutoCleanActionCallback
import app.appbar.AutoCleanScreenCallback
import app.appbar.NoOpAppBarCallback
import app.appbar.ScreenHost
import app.appbar.ScreenHostAdapter
import app.autoclean.AutoCleanViewModel
import app.autoclean.k
import app.scheduler.EditMode
import app.base.BaseFragment2
import app.databinding2.ToolbarBaseBinding as AutoCleanListScheduleScreenBinding
import app.events.EventReporter
import drarotor.ui.LiveDataObserver as ObserverWrapper
import app.ui.ads.AdUtils
import com.applovin.impl.adview.q_2
import com.eliteantivirus.booster.applock.R
import com.google.android.material.appbar.AppBarLayout

class AutoCleanListScheduleScreen : BaseFragment2(), View.OnClickListener,
    CleanScheduleListener {
    companion object {

    }

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below throws if it is
     * touched outside that window.
     */
    var binding: AutoCleanListScheduleScreenBinding? = null

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes and is the
     * same instance for every observer and click below.
     */
    internal val viewModel: AutoCleanViewModel by viewModels()

    /**
     * Both hosts are built during construction, before the fragment is attached, and are exposed
     * through scheduleUpdater and scheduleRefresher.
     */
    private val screenHost = ScreenHost(0, this)

    private val screenHostAdapter = ScreenHostAdapter(0, this)

    /** The storage-access host, as AutoCleanScreenCallback reaches it. */
    val scheduleUpdater: ScreenHost get() = screenHost

    /** The usage-access host, as AutoCleanScreenCallback reaches it. */
    val scheduleRefresher: ScreenHostAdapter get() = screenHostAdapter

    /**
     * Assigned in onFragmentCreate, which has to run before onCreateView reads it, or the lateinit
     * access throws.
     */
    lateinit var adapter: MultiTypeListAdapter

    /**
     * Filled in onCreateView from the loading image's drawable and stays null until then.
     */
    private var _loadingIcon: Animatable? = null

    /** The empty-state image's animation, played while the schedules load. */
    val loadingIcon: Animatable? get() = _loadingIcon

    /**
     * Runs after the property initializers above, so both hosts already exist when registered;
     * this happens once per fragment instance, not once per view.
     */
    init {
        screenHost.register()
        screenHostAdapter.register()
    }

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        // Created once per fragment, so the same adapter is handed to each new RecyclerView when
        // the view is recreated.
        adapter = MultiTypeListAdapter(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, since the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.auto_clean_list_schedule_screen, container, false
        )
        // The cast throws if loadingImage has no drawable or its drawable is not Animatable.
        _loadingIcon = binding!!.loadingImage.drawable as Animatable

        // All three images share this fragment as their listener; onClick tells them apart by
        // comparing the clicked view.
        binding!!.menuImage.setOnClickListener(this)
        binding!!.settingImage.setOnClickListener(this)
        binding!!.logoImage.setOnClickListener(this)
        binding!!.logoImage.setOnTouchListener(
            q_2(
                3
            )
        )

        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // requesting a new layout on item updates.
        binding!!.contentList.setHasFixedSize(true)
        binding!!.contentList.layoutManager = LinearLayoutManager(activity)
        binding!!.contentList.adapter = adapter
        // Passes the view lifecycle owner rather than the fragment, so this registration is
        // repeated for each new view.
        AdUtils.addLifecycleObserver(adapter, viewLifecycleOwner)
        (binding!!.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            AppBarLayout.Behavior().also { it.setDragCallback(NoOpAppBarCallback()) }

        // Get context and resources
        val context = requireContext()
        val resources = context.resources

        // Define variable for storing default values
        val defaultNavBarHeight = 0 // Default navigation bar height
        val defaultMarginDp = 30 // Default margin in dp

        // Get resource identifier for navigation bar height
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")

        // Get navigation bar height if resource ID is valid, otherwise use default value
        val navBarHeight = if (resourceId > 0) {
            // getIdentifier returns 0 when the platform has no such dimension, which leaves the
            // height at 0 and only the fixed margin remains.
            resources.getDimensionPixelSize(resourceId)
        } else {
            defaultNavBarHeight
        }

        // Calculate marginBottom (navigation bar height + margin in pixels)
        val density = requireContext().resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
        // densityDpi over DENSITY_DEFAULT (160) gives the scale: at 480 dpi it is 3.0, so 30 dp
        // becomes 90 px, and with a 144 px navigation bar the bottom margin is 234 px.
        val marginDp = defaultMarginDp // Margin in dp
        // toInt truncates, so at 420 dpi the scale 2.625 gives 78.75 and the margin is 78 px.
        val marginPx = (marginDp * density).toInt() // Convert to pixels

        // marginBottom value
        val marginBottom: Int = navBarHeight + marginPx

        // Apply marginBottom to layout params
        val layoutParams = binding!!.logoImage.layoutParams as ConstraintLayout.LayoutParams
        // Only the bottom margin is kept meaningful; left, top and right are overwritten with 0.
        layoutParams.setMargins(0, 0, 0, marginBottom)
        // Setting the params back is what makes the view lay itself out again with the new margin.
        binding!!.logoImage.layoutParams = layoutParams

        // Observe ViewModel flags
        viewModel.enabledFlagView.observe(viewLifecycleOwner, ObserverWrapper(23, AutoCleanScreenCallback(this, 0)))
        // These and the line above share the callback class and wrapper code 23 and differ only in
        // index 0 to 7, which is what tells the callbacks apart; viewLifecycleOwner removes them
        // when the view is destroyed.
        viewModel.editModeView.observe(viewLifecycleOwner, ObserverWrapper(23, AutoCleanScreenCallback(this, 1)))
        viewModel.scheduleItems.observe(viewLifecycleOwner, ObserverWrapper(23, AutoCleanScreenCallback(this, 2)))
        viewModel.grantedPromptView.observe(viewLifecycleOwner, ObserverWrapper(23, AutoCleanScreenCallback(this, 3)))
        viewModel.upgradeRequestedView.observe(viewLifecycleOwner, ObserverWrapper(23, AutoCleanScreenCallback(this, 4)))
        viewModel.permissionEventView.observe(viewLifecycleOwner, ObserverWrapper(23, AutoCleanScreenCallback(this, 5)))
        viewModel.noPermissionEventView.observe(viewLifecycleOwner, ObserverWrapper(23, AutoCleanScreenCallback(this, 6)))
        viewModel.hasSchedules.observe(viewLifecycleOwner, ObserverWrapper(23, AutoCleanScreenCallback(this, 7)))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed hierarchy can be collected, since the
        // fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two actions are built with indices 0 and 1: the first is registered for back presses,
        // the second is handed to runAction once the view exists.
        addBackPressHandler(AutoCleanActionCallback(this, 0))
        runAction(AutoCleanActionCallback(this, 1))
    }

    override fun onClick(v: View?) {
        when (v) {
            binding!!.menuImage -> {
                // Reports event 13 only when the view model has a pending change, then finishes
                // the hosting activity either way.
                if (viewModel.hasPendingChange) EventReporter.accessApp(13)
                requireActivity().finish()
            }

            // Does nothing until the schedule list has a value; otherwise EDIT is passed on as
            // SAVE, and SAVE or a null mode as EDIT.
            binding!!.settingImage -> viewModel.scheduleItems.value?.let {
                viewModel.editMode.k(
                    if (viewModel.editMode.value == EditMode.EDIT) EditMode.SAVE else EditMode.EDIT
                )
            }

            // Unlike the settings image, this leaves the whole mode change to the view model.
            binding!!.logoImage -> viewModel.toggleEditMode()
        }
    }
}
