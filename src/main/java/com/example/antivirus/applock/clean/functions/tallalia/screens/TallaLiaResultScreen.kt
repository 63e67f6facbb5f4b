/*
 * Shows the junk-clean result screen: it inflates a collapsing-toolbar layout, fills a list
 * through a controller built on a JunkCleanViewModel shared across the junk cleaner navigation
 * graph, and handles clicks on the back, cleanup and more-settings icons. Observers for premium
 * state and the view model's live data are attached only once the enter animation has finished.
 * Each observer goes through its own ZenneFenObserver index. The binding is set in onCreateView
 * and cleared in onDestroyView, so it can only be read between those two calls. The screen pops
 * itself if cleaning is not enabled after the animation, and on resume it finishes the activity if
 * the view model is not initialized.
 */
package com.example.antivirus.applock.clean.functions.tallalia.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.screens.ScreenActionCallback
import app.diffcallback.TallaLiaController
import analytics.Analytics
import app.base.BaseFragment2 as TransitionFragment
import app.billing.PurchaseViewModel
import androidx.databinding.DataBindingUtil as ViewBindings
import com.bumptech.glide.d_2
import com.eliteantivirus.booster.applock.R
import app.databinding2.CollapsingToolbarBase
import app.callbacks.ViewModelStoreProvider as NavStoreProducer
import app.callbacks.SettingMoreDialog
import app.appbar.ScreenHost
import app.appbar.ScreenHostAdapter
import app.junk.JunkCleanViewModel
import app.tallalia.callbacks.ZenneFenObserver
import app.tallalia.callbacks.ZenneFenScreenAction
import viewmodel.ExtrasProducer as NavExtrasProducer
import nativead.setupNativeAd
import app.appmanager.BackStackEntryProvider as NavEntryProducer
import drarotor.ui.LiveDataObserver as ObserverAdapter
import app.applock.ui.DialogFactory
import androidx.navigation.fragment.findNavController
import viewcompat.ViewTransitions
import java.text.DecimalFormat

class TallaLiaResultScreen : TransitionFragment(), View.OnClickListener {
    // View model scoped to the junk cleaner navigation graph
    val viewModelProvider = run {
        // The back stack entry is wrapped in lazy, so the graph entry is looked up when the view
        // model is first read, not while the fragment is being constructed.
        val backStackEntry = lazy(NavEntryProducer(this, R.id.junk_cleaner_navigation, 7))
        d_2.R(
            this,
            JunkCleanViewModel::class,
            NavStoreProducer(backStackEntry, 7),
            NavExtrasProducer(backStackEntry, 0),
            ZenneFenScreenAction(this, 1)
        )
    }
    /**
     * Backing field for binding. It is non-null only between onCreateView and onDestroyView, and
     * the binding getter throws outside that window because of the !!.
     */
    var _binding: CollapsingToolbarBase? = null
    val binding: CollapsingToolbarBase
        get() = _binding!!
    /**
     * Assigned in onViewCreated, so reading it before then throws.
     */
    lateinit var adapterSafe: TallaLiaController
    val viewModel: JunkCleanViewModel
        get() = viewModelProvider.value
    /**
     * Created on the first click of iconFourth and reused on later clicks.
     */
    var moreDialog: SettingMoreDialog? = null
    /**
     * The pattern keeps at most two fraction digits and drops trailing zeros. For example, 2.5
     * formats as "2.5" and 3.0 as "3".
     */
    val sizeFormat = DecimalFormat("#.##")
    /**
     * Starts green and is replaced in onViewCreated according to the checked state.
     */
    var backgroundRes = R.drawable.common_green_gradient_background
    val onMoreSettingClick = ScreenActionCallback(2, this)
    val resultObserver = ScreenHost(1, this)
    val adObserver = ScreenHostAdapter(2, this)

    /**
     * Both observers are registered at construction, before any lifecycle callback runs.
     */
    init {
        resultObserver.register()
        adObserver.register()
    }

    override fun onEnterAnimationDone() {
        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Starting here means each one first receives its latest value only after the
        // enter animation ends.
        PurchaseViewModel.getInstance().premiumState.observe(viewLifecycleOwner,
            ObserverAdapter(24, ZenneFenObserver(this,
                0
            )
            ))

        viewModel.rawItemsData.observe(viewLifecycleOwner,
            ObserverAdapter(24, ZenneFenObserver(this,
                2
            )
            ))
        viewModel.formattedSizeLive.observe(viewLifecycleOwner,
            ObserverAdapter(24, ZenneFenObserver(this,
                3
            )
            ))
        viewModel.errorStateData.observe(viewLifecycleOwner,
            ObserverAdapter(24, ZenneFenObserver(this,
                4
            )
            ))
        viewModel.formattedCountLive.observe(viewLifecycleOwner,
            ObserverAdapter(24, ZenneFenObserver(this,
                5
            )
            ))
        viewModel.emptyEventData.observe(viewLifecycleOwner,
            ObserverAdapter(24, ZenneFenObserver(this,
                6
            )
            ))
        viewModel.accessEventData.observe(viewLifecycleOwner,
            ObserverAdapter(24, ZenneFenObserver(this,
                7
            )
            ))
        viewModel.notGrantedEventData.observe(viewLifecycleOwner,
            ObserverAdapter(24, ZenneFenObserver(this,
                8
            )
            ))
        viewModel.settingsEventData.observe(viewLifecycleOwner,
            ObserverAdapter(24, ZenneFenObserver(this,
                9
            )
            ))
        viewModel.grantedEventData.observe(viewLifecycleOwner,
            ObserverAdapter(24, ZenneFenObserver(this,
                10
            )
            ))
        viewModel.checkedStateData.observe(viewLifecycleOwner,
            ObserverAdapter(24, ZenneFenObserver(this,
                1
            )
            ))

        // Both false and null count as disabled. Unless the value is exactly true, the screen
        // removes itself from the back stack.
        if (viewModel.cleanEnabledData.value != true) {
            findNavController().popBackStack()
        }

    }

    /**
     * Dispatches on the clicked view's id. A null view, or an id that matches no branch, does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.iconThird.id -> {
                requireActivity().onBackPressed()
            }
            binding.summaryView.id -> {
                // The cleanup button posts true to accessEvent and logs an analytics event with no
                // parameters.
                viewModel.accessEvent.k(true)
                Analytics.logEvent("clean_junk_cleanup_button_clicked", null)
            }
            binding.iconFourth.id -> {
                // On later clicks the cached dialog is dismissed and then shown again under the
                // same tag.
                val dialog = moreDialog
                if (dialog != null) {
                    dialog.dismiss()
                    dialog.show(requireActivity().supportFragmentManager,
                        SettingMoreDialog::class.java.simpleName)
                } else {
                    // Anchored at the settings icon's left edge and vertical centre. For example, bottom 200
                    // and height 48 give y = 200 - 24 = 176.
                    moreDialog =
                        DialogFactory.create(getString(R.string.ignore_list),
                            binding.iconFourth.left,
                            binding.iconFourth.bottom - binding.iconFourth.height / 2,
                            binding.iconFourth.height,
                            binding.iconFourth.width).apply {
                            // Menu selections from the dialog go to onMoreSettingClick.
                            listener = onMoreSettingClick
                        }
                    moreDialog?.show(requireActivity().supportFragmentManager,
                        SettingMoreDialog::class.java.simpleName)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // These transition names match those set by the scanning screen. This lets the header, app
        // bar, scan icon and scan layout animate between the two screens.
        _binding = ViewBindings.inflate<CollapsingToolbarBase>(inflater,
            R.layout.tallalia_result_screen, container, false).apply {

            ViewTransitions.setTransitionName(headerLayout, "JUNK_FILE_CLEANER_BODY")
            ViewTransitions.setTransitionName(appBarLayout, "JUNK_FILE_CLEANER_ACTION_BAR")
            ViewTransitions.setTransitionName(iconSecond, "JUNK_FILE_CLEANER_SCAN_VIEW")
            ViewTransitions.setTransitionName(scanLayout, "JUNK_FILE_SIZE_VIEW")


        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone. binding throws until the next
        // onCreateView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Finishes the whole activity, not just this fragment, when the view model reports it is
        // not initialized.
        if (!viewModel.initialized)
            requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adFrame.setupNativeAd("YOUR_NATIVE_AD_UNIT_ID", layoutRes = R.layout.native_junk_clean_item)
        // Red when checkedStateData is true, green when it is false or null.
        backgroundRes = if (viewModel.checkedStateData.value == true) {
            R.drawable.common_red_gradient_background
        } else {
            R.drawable.common_green_gradient_background
        }
        binding.headerLayout.setBackgroundResource(backgroundRes)
        binding.iconThird.setOnClickListener(this)
        binding.summaryView.setOnClickListener(this)
        binding.iconFourth.setOnClickListener(this)
        binding.iconFirst.setOnClickListener(this)
        // The controller shares this screen's view model and starts with an empty list.
        adapterSafe = TallaLiaController(viewModel)
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = adapterSafe
        }
        adapterSafe.setParentItems(emptyList())
        // Runs ZenneFenScreenAction index 0 once the ad, listeners and list are in place.
        ZenneFenScreenAction<Unit>(this, 0).invoke()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
