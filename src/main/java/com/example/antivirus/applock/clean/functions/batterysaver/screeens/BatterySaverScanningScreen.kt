/*
 * Runs the battery saver scan screen as a fragment whose view binding exists only between
 * onCreateView and onDestroyView, so every binding!! call depends on that order. While the screen
 * is up it keeps the display awake, registers a battery-changed receiver, starts a scan-state
 * collector and creates a banner ad. It also observes the scan state shared through the navigation
 * graph and the premium purchase state. onDestroyView undoes this setup: it destroys the banner,
 * drops the binding, unregisters the receiver and clears the keep-screen-on flag.
 */
package com.example.antivirus.applock.clean.functions.batterysaver.screeens

import android.animation.ValueAnimator
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.navigation.navGraphViewModels

import com.eliteantivirus.booster.applock.R

import app.welvevan.AdManager

import ads.mediation.BannerAdView

import app.base.BaseFragment

import batterysaver.GridConfig
import drarotor.ui.LiveDataObserver as ObserverAdapter
import batterysaver.ScanStateCollector

import app.billing.PurchaseViewModel

import app.databinding2.BatteryAnimationBindingBase

import app.antivirus.activity.LambdaDispatcher

import app.lock3.ScreenEventObserver

import app.launcher.CoroutineLauncher

import app.receiver.SystemEventReceiver

import viewmodel.JunkCleanState

class BatterySaverScanningScreen : BaseFragment() {
    companion object {
        const val initialValue = 0
    }

    var binding: BatteryAnimationBindingBase? = null
    /**
     * Scoped to the battery_saver_navigation graph, so every screen in that graph gets this same
     * instance and its scan state.
     */
    val viewModel: JunkCleanState by navGraphViewModels(R.id.battery_saver_navigation)
    var animator: ValueAnimator? = null
    var timestamp = 0L
    var bannerAd: BannerAdView? = null

    /**
     * Registered in onViewCreated and unregistered in onDestroyView; the two calls must stay
     * paired, because unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    val batteryReceiver = SystemEventReceiver(this, 5)

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        AdManager.preloadNativeAd(requireContext(), "YOUR_AD_UNIT_ID")
        setupActions(GridConfig(this, 0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BatteryAnimationBindingBase.inflate(inflater, container, false)
        // The same transition name is set on views in the resolving overlay and the battery info
        // screen, so they can be matched as shared elements.
        ViewCompat.setTransitionName(binding!!.body, "JUNK_FILE_CLEANER_BODY")

        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The flag is added before any scan starts and cleared in onDestroyView, so the display
        // stays on only while this view exists.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onActivityCreated(savedInstanceState)
        // Limits the progress view to a range of 10 to 90 percent.
        binding!!.scanProgressView.setMinPercentScan(10)
        binding!!.scanProgressView.setMaxPercentScan(90)
        viewModel.scanState.observe(viewLifecycleOwner, ScreenEventObserver(1))
        PurchaseViewModel.getInstance().premiumState.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                0,
                LambdaDispatcher(this, 13)
            )
        )
        binding!!.actionButton.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 6))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner is destroyed before the binding that holds its container is dropped.
        bannerAd?.destroyAd()
        bannerAd = null
        binding = null
        requireContext().unregisterReceiver(batteryReceiver)
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        requireContext().registerReceiver(batteryReceiver, filter)

        // launchWhenStarted suspends the collector whenever the lifecycle falls below STARTED and
        // resumes it on return.
        CoroutineLauncher.scopeOf(this).launchWhenStarted(ScanStateCollector(this, null))

        bannerAd = com.bumptech.glide.d_2.I(
            binding!!.bannerAdsContainer,
            "YOUR_BANNER_AD_UNIT_ID",
            "https://www.google.com/maps"
        )
    }
}
