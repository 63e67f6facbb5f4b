/*
 * Shows a junk clean in progress, on a screen that shares JunkCleanViewModel with the rest of the
 * junk cleaner graph. initObservers subscribes two callbacks to the clean state and the clean
 * result and launches CleanStartBlock, and startClean begins a clean only when none is active. The
 * clean job is cancelled in onDestroy, not onDestroyView, so it outlives view recreation. The view
 * sets shared-element transition names, a background that turns red on a warning, and a banner ad
 * that is released in onDestroyView.
 */
package com.example.antivirus.applock.clean.functions.tallalia.screens

import ads.mediation.BannerAdView
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.base.AutoDismissFragment
import app.databinding2.TallaLiaBindingBase
import app.junk.JunkCleanViewModel
import com.bumptech.glide.d_2
import com.eliteantivirus.booster.applock.R
import app.tallalia.callbacks.CleanActionCallback
import app.tallalia.callbacks.CleanStartBlock
import app.tallalia.callbacks.CleanProgressCallback
import app.tallalia.callbacks.ProgressCleanJunkScreenArgs
import drarotor.ui.LiveDataObserver as FunctionObserver
import app.launcher.CoroutineLauncher as FragmentScopes

class ProgressCleanJunkScreen : AutoDismissFragment() {
    lateinit var binding: TallaLiaBindingBase
    /**
     * Scoped to the junk_cleaner_navigation graph, so the graph's destinations share this instance
     * while the graph is on the back stack.
     */
    private val viewModel: JunkCleanViewModel by navGraphViewModels(R.id.junk_cleaner_navigation) { defaultViewModelProviderFactory }
    val scanViewModel: ProgressCleanJunkScreenArgs by navArgs()
    var progressAnimator: ValueAnimator? = null
    /**
     * Kept so that onDestroyView can destroy the ad and drop the reference.
     */
    var adBannerView: BannerAdView? = null
    var backgroundRes = R.drawable.common_green_gradient_background
    override fun initObservers() {
        viewModel.cleanState.observe(viewLifecycleOwner, FunctionObserver(26, CleanProgressCallback(this, 0)))
        viewModel.cleanResult.observe(viewLifecycleOwner, FunctionObserver(26, CleanProgressCallback(this, 1)))
        FragmentScopes.scopeOf(this).launchTask(CleanStartBlock(this, null))
    }
    override fun onDestroyView() {
        // Runs before super.onDestroyView so the ad is released while the view tree still exists.
        adBannerView?.destroyAd()
        adBannerView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cleanJob?.cancel(null)
        viewModel.progress.k(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = TallaLiaBindingBase.inflate(inflater)
        // Transition names for the shared-element animation
        ViewCompat.setTransitionName(binding.contentWrapper, "JUNK_FILE_CLEANER_BODY")
        // Shared-element transitions match views by these names, so they must equal the names used
        // on the other screen.
        ViewCompat.setTransitionName(binding.progressView, "JUNK_FILE_CLEANER_SCAN_VIEW")
        ViewCompat.setTransitionName(binding.tvSelectSize, "JUNK_FILE_SIZE_VIEW")
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Only true gives red, and false or null (no value yet) gives green.
        backgroundRes = if (viewModel.isWarning.value == true) {
            R.drawable.common_red_gradient_background
        } else {
            R.drawable.common_green_gradient_background
        }
        binding.contentWrapper.setBackgroundResource(backgroundRes)
        adBannerView = d_2.I(binding.container, "00000000-0000-0000-0000-000000000000", "https://www.google.com/maps")
    }

    /** Starts cleaning the ticked junk, unless a clean is already running (the view was recreated). */
    fun startClean() {
        val activity = getBaseActivity() ?: return
        // A finished or cancelled job is not active, so a new clean starts, and a null job also
        // reaches clean.
        if (viewModel.cleanJob?.isActive == true) return
        viewModel.clean(activity)
    }
}
