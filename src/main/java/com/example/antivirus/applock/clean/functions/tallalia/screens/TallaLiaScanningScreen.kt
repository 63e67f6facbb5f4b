/*
 * Shows the junk scan in progress, sharing the graph-scoped JunkCleanViewModel and the result
 * screen's transition names so views animate between the two. In auto mode onCreateView navigates
 * straight to the result screen; otherwise it launches ScanEndBlock through a coroutine launcher
 * scoped to this fragment. onViewCreated attaches observers for premium state and scan data, each
 * through its own JunkScanningCallback index, and creates a banner ad in the content container.
 * The display is kept on from onActivityCreated until onDestroyView, which also cancels animations
 * and releases the ad and binding. awaitScanEnd polls scanFinished, so something must set that
 * flag for the wait to end.
 */
package com.example.antivirus.applock.clean.functions.tallalia.screens

import app.tallalia.runWhenViewReady
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.animation.createFadeAnimation
import app.animation.fadeOut
import ads.mediation.BannerAdView
import app.base.BaseFragment2
import app.billing.PurchaseViewModel
import androidx.databinding.DataBindingUtil as ViewBindings
import com.applovin.mediation.nativeAds.a_2
import com.bumptech.glide.d_2
import com.eliteantivirus.booster.applock.R
import app.launcher.CoroutineLauncher
import app.databinding2.ZenbeBexBinding
import app.callbacks.ViewModelStoreProvider as NavStoreProducer
import app.appbar.ScreenHost
import app.appbar.ScreenHostAdapter
import app.junk.JunkCleanViewModel
import app.tallalia.callbacks.JunkScanningAction
import app.tallalia.callbacks.JunkScanningCallback
import viewmodel.ExtrasProducer as NavExtrasProducer
import tallalia.ScanEndBlock
import kotlinx.coroutines.delay
import listeners.JunkScanningListener
import app.appmanager.BackStackEntryProvider as NavEntryProducer
import drarotor.ui.LiveDataObserver as ObserverAdapter
import androidx.navigation.fragment.findNavController
import runnables.DelayedRunnable
import tasks.ScanStart
import viewcompat.ViewTransitions

class TallaLiaScanningScreen : BaseFragment2(), JunkScanningListener {
    // View model scoped to the junk cleaner navigation graph
    val viewModelProvider = run {
        // Wrapped in lazy so the graph entry is looked up only when the view model is first read.
        val backStackEntry = lazy(NavEntryProducer(this, R.id.junk_cleaner_navigation, 8))
        d_2.R(
            this,
            JunkCleanViewModel::class,
            NavStoreProducer(backStackEntry, 9),
            NavExtrasProducer(backStackEntry, 1),
            JunkScanningAction(this, 0)
        )
    }
    val viewModel: JunkCleanViewModel
        get() = viewModelProvider.value
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window.
     */
    var _binding: ZenbeBexBinding? = null
    val binding: ZenbeBexBinding
        get() = _binding!!
    /**
     * awaitScanEnd polls this every 500 ms and returns only after it becomes true.
     */
    var scanFinished = false
    val onScanDone = ScreenHostAdapter(3, this)
    val onAdReady = ScreenHost(2, this)
    /**
     * Kept so the ad can be destroyed in both awaitScanEnd and onDestroyView. It is nulled after
     * the second.
     */
    var adView: BannerAdView? = null
    var animatorSet: AnimatorSet? = null

    init {
        onAdReady.register()
        onScanDone.register()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keeps the screen on while scanning. onDestroyView clears the flag.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // post queues ScanStart on the view's message queue, so it runs after this callback
        // returns rather than inline.
        binding.scanningView.post(ScanStart(this, 25))
        binding.iconImage.setOnClickListener(a_2(this, 16))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animator and ad are released before the binding is cleared. The keep-screen-on flag
        // is removed last.
        animatorSet?.cancel()
        adView?.destroyAd()
        adView = null
        _binding = null
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        _binding = ViewBindings.inflate<ZenbeBexBinding>(inflater,
            R.layout.tallalia_scanning_screen, container, false).apply {
            ViewTransitions.setTransitionName(rootLayout, "JUNK_FILE_CLEANER_BODY")
            ViewTransitions.setTransitionName(dividerView, "JUNK_FILE_SIZE_VIEW")
            ViewTransitions.setTransitionName(overlayView, "JUNK_FILE_CLEANER_ACTION_BAR")
            ViewTransitions.setTransitionName(bottomDividerView, "JUNK_FILE_CLEANER_SCAN_VIEW")
        }

        // In auto mode the scanning UI is skipped, but the binding is still inflated and returned
        // as this fragment's view.
        if (viewModel.autoMode) {
            findNavController().navigate(R.id.go_to_junk_cleaner_result_screen)
        } else {
            CoroutineLauncher.scopeOf(this).launchWhenReady(
                ScanEndBlock(this,
                null
            ))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        PurchaseViewModel.getInstance().premiumState.observe(viewLifecycleOwner,
            ObserverAdapter(25, JunkScanningCallback(this,
                0
            )
            ))
        viewModel.totalSizeData.observe(viewLifecycleOwner,
            ObserverAdapter(25, JunkScanningCallback(this,
                1
            )
            ))
        viewModel.progressData.observe(viewLifecycleOwner,
            ObserverAdapter(25, JunkScanningCallback(this,
                2
            )
            ))
        viewModel.scanProgressData.observe(viewLifecycleOwner,
            ObserverAdapter(25, JunkScanningCallback(this,
                3
            )
            ))
        viewModel.refreshEventData.observe(viewLifecycleOwner,
            ObserverAdapter(25, JunkScanningCallback(this,
                4
            )
            ))
        viewModel.cleanEventData.observe(viewLifecycleOwner,
            ObserverAdapter(25, JunkScanningCallback(this,
                5
            )
            ))
        viewModel.checkedStateData.observe(viewLifecycleOwner,
            ObserverAdapter(25, JunkScanningCallback(this,
                6
            )
            ))
        viewModel.rationaleEventData.observe(viewLifecycleOwner,
            ObserverAdapter(25, JunkScanningCallback(this,
                7
            )
            ))
        viewModel.notGrantedEventData.observe(viewLifecycleOwner,
            ObserverAdapter(25, JunkScanningCallback(this,
                8
            )
            ))
        viewModel.settingsEventData.observe(viewLifecycleOwner,
            ObserverAdapter(25, JunkScanningCallback(this,
                9
            )
            ))

        // The banner goes into contentContainer. awaitScanEnd later destroys it and fades that
        // container out.
        adView = d_2.I(binding.contentContainer, "YOUR_BANNER_AD_UNIT_ID",
            "https://www.google.com/maps")
    }

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        // Defers JunkScanningAction index 1 until the view is ready.
        runWhenViewReady(JunkScanningAction(this, 1))
    }

    /**
     * One animation instance is started on four views so they run in step. After waiting
     * fadeOutDuration, JunkScanningAction index 4 is handed to runWhenCancelDone.
     */
    suspend fun animateIn() {
        val animation = createFadeAnimation()
        binding.scanningView.post(DelayedRunnable(binding.scanningView, 5))
        binding.scanningView.startAnimation(animation)
        binding.statusText.startAnimation(animation)
        binding.leftContainer.startAnimation(animation)
        binding.overlayView.startAnimation(animation)
        delay(fadeOutDuration)
        runWhenCancelDone(JunkScanningAction(this, 4))
    }

    /**
     * Destroys the ad and fades the container before polling. For example, if scanFinished turns
     * true 1.2 s after polling starts, the checks at 0.5 s and 1.0 s fail and the one at 1.5 s
     * exits, after three delays.
     */
    suspend fun awaitScanEnd() {
        adView?.destroyAd()
        binding.contentContainer.fadeOut(fadeOutDuration)
        while (!scanFinished) {
            delay(500)
        }
        // Runs only after the scan has finished, posting DelayedRunnable on scanningView.
        binding.scanningView.post(DelayedRunnable(binding.scanningView, 5))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
