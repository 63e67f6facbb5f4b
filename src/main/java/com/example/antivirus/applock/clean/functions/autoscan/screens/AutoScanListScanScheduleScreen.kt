/*
 * Shows the auto-scan schedule list and toggles it between edit and save modes. The adapter is
 * built once per fragment; each new view inflates the layout, wires three clickable images, hooks
 * the adapter to the RecyclerView, blocks app-bar dragging and raises the logo image above the
 * navigation bar. Five AutoScanViewModel streams are observed with the view lifecycle and routed
 * to AutoScanListObserver by index, while clicks write the mode and switch state back into the
 * view model. The binding is only set while the view exists.
 */
package com.example.antivirus.applock.clean.functions.autoscan.screens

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
import app.adapters2.MultiTypeListAdapter
import app.autoscan.list.AppBarNoopBehavior
import app.autoscan.list.AutoScanListAction
import app.autoscan.list.AutoScanListObserver
import app.autoscan.schedule.ScanScheduleListener
import app.base.BaseFragment2
import app.databinding2.ToolbarBaseBinding as AutoScanListScheduleScreenBinding
import app.events.EventReporter
import drarotor.ui.LiveDataObserver as ObserverWrapper
import app.ui.ads.AdUtils
import app.scheduler.AutoScanViewModel
import app.scheduler.EditMode
import com.applovin.impl.adview.q_2
import com.eliteantivirus.booster.applock.R
import com.google.android.material.appbar.AppBarLayout

class AutoScanListScanScheduleScreen : BaseFragment2(), View.OnClickListener,
    ScanScheduleListener {
    companion object {

    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding!! uses in onClick rely on
     * clicks arriving only while the view exists.
     */
    var binding: AutoScanListScheduleScreenBinding? = null

    /**
     * Fragment-scoped through viewModels(); onClick reads mode and writes modeMutable and
     * switchState, all on this one instance.
     */
    val viewModel: AutoScanViewModel by viewModels()

    /**
     * Must be assigned in onFragmentCreate before onCreateView reads it, or the lateinit access
     * throws.
     */
    lateinit var adapter: MultiTypeListAdapter

    private var _loadingIcon: Animatable? = null
    /**
     * Null until onCreateView has read the loading image's drawable.
     */
    val loadingIcon: Animatable? get() = _loadingIcon

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        // One adapter per fragment, reattached to each new RecyclerView.
        adapter = MultiTypeListAdapter(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.auto_scan_list_schedule_screen, container, false
        )
        // The cast throws if loadingImage has no drawable or its drawable is not Animatable.
        _loadingIcon = binding!!.loadingImage.drawable as Animatable

        // The three images share one listener; onClick matches the clicked view against each of
        // them.
        binding!!.menuImage.setOnClickListener(this)
        binding!!.settingImage.setOnClickListener(this)
        binding!!.logoImage.setOnClickListener(this)
        binding!!.logoImage.setOnTouchListener(
            q_2(
                4
            )
        )

        binding!!.contentList.setHasFixedSize(true)
        binding!!.contentList.layoutManager = LinearLayoutManager(activity)
        binding!!.contentList.adapter = adapter
        // Called per view with viewLifecycleOwner, so each recreated view registers the adapter
        // again.
        AdUtils.addLifecycleObserver(adapter, viewLifecycleOwner)
        (binding!!.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            AppBarLayout.Behavior().also { it.setDragCallback(AppBarNoopBehavior()) }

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
            // getIdentifier returns 0 when the platform lacks this dimension, which leaves only
            // the 30 dp margin.
            resources.getDimensionPixelSize(resourceId)
        } else {
            defaultNavBarHeight
        }

        // Calculate marginBottom (navigation bar height + margin in pixels)
        val density = requireContext().resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
        val marginDp = defaultMarginDp // Margin in dp
        // At 320 dpi the scale is 2.0 and the margin 60 px; at 420 dpi it is 2.625, giving 78.75,
        // which toInt truncates to 78.
        val marginPx = (marginDp * density).toInt() // Convert to pixels

        // marginBottom value
        val marginBottom: Int = navBarHeight + marginPx

        // Apply marginBottom to layout params
        val layoutParams = binding!!.logoImage.layoutParams as ConstraintLayout.LayoutParams
        // Left, top and right margins are reset to 0 here rather than kept.
        layoutParams.setMargins(0, 0, 0, marginBottom)
        // Setting the params back makes the view lay itself out again with the new margin.
        binding!!.logoImage.layoutParams = layoutParams

        // Observe ViewModel flags
        viewModel.enabledFlagLive.observe(viewLifecycleOwner, ObserverWrapper(25, AutoScanListObserver(this, 0)))
        // Every stream uses the same AutoScanListObserver class and wrapper code 25, and only the
        // index 0 to 4 separates them; the view lifecycle owner detaches them when the view goes.
        viewModel.mode.observe(viewLifecycleOwner, ObserverWrapper(25, AutoScanListObserver(this, 1)))
        viewModel.schedulesLive.observe(viewLifecycleOwner, ObserverWrapper(25, AutoScanListObserver(this, 2)))
        viewModel.switchStateLive.observe(viewLifecycleOwner, ObserverWrapper(25, AutoScanListObserver(this, 3)))
        viewModel.schedulesSummary.observe(viewLifecycleOwner, ObserverWrapper(25, AutoScanListObserver(this, 4)))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the old view hierarchy be collected while the fragment lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressHandler(AutoScanListAction(this, 0))
        // Index 0 is registered as the back-press handler, and index 1 is run once the view has
        // been created.
        runAction(AutoScanListAction(this, 1))
    }

    override fun onClick(v: View?) {
        when (v) {
            binding!!.menuImage -> {
                // Event 12 is reported only when a change is pending; the activity finishes in
                // both cases.
                if (viewModel.hasPendingChange) EventReporter.accessApp(12)
                requireActivity().finish()
            }

            // Ignored while the schedule list has no value; otherwise EDIT becomes SAVE, and any
            // other mode, null included, becomes EDIT.
            binding!!.settingImage -> viewModel.schedulesLive.value?.let {
                viewModel.modeMutable.k(
                    if (viewModel.mode.value == EditMode.EDIT) EditMode.SAVE else EditMode.EDIT
                )
            }

            binding!!.logoImage -> {
                // Leave save mode before signalling the logo click
                if (viewModel.mode.value == EditMode.SAVE) {
                    viewModel.modeMutable.k(EditMode.EDIT)
                }
                // Written on every logo click, after any switch from SAVE to EDIT above, so the
                // mode is set first and the switch state second.
                viewModel.switchState.k(true)
            }
        }
    }
}
