/*
 * Shows the animated screen while the memory booster scans, and keeps the display on until the
 * view is destroyed. It observes scannedApp, scanCompleted and appItems from the view model, and
 * starts ScanStateCollector while the fragment is started. onActivityCreated sets up the
 * animation, flag and observers, and onDestroyView stops the animation, cancels both jobs and
 * clears the flag.
 */
package com.example.antivirus.applock.clean.functions.processmonitor.screens

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels

import com.applovin.mediation.nativeAds.a_2
import com.eliteantivirus.booster.applock.R

import app.base.BaseFragment2
import databinding.MemoryboosterScanningScreenBinding
import iap.IapLauncher
import app.memory.MemoryBoosterScanAction
import app.memory.MemoryBoosterScanObserver
import app.memory.ScanStateCollector
import app.lock3.ScreenEventObserver
import viewmodel.MemoryBoosterViewModel

import kotlinx.coroutines.Job

class MemoryBoosterScanningScreen : BaseFragment2() {

    /**
     * Scoped to the memory_booster_navigation graph, so every fragment in that graph that asks the
     * same way gets the same instance.
     */
    val viewModel by navGraphViewModels<MemoryBoosterViewModel>(R.id.memory_booster_navigation)

    var binding: MemoryboosterScanningScreenBinding? = null

    /**
     * Assigned in onActivityCreated. onDestroyView calls stop on it, so it relies on
     * onActivityCreated having run first.
     */
    lateinit var bgAnimatable: Animatable
    /**
     * Both jobs are cancelled in onDestroyView when they are set.
     */
    var statusJob: Job? = null
    var resultJob: Job? = null

    val scannedAppObserver = MemoryBoosterScanObserver(this, 0)
    val scanCompletedObserver = MemoryBoosterScanObserver(this, 1)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cleared again in onDestroyView.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        bgAnimatable = binding!!.shadowIcon.drawable as Animatable
        bgAnimatable.start()
        binding!!.iconView.setOnClickListener(a_2(this, 21))

        viewModel.scannedApp.observe(viewLifecycleOwner, scannedAppObserver)
        viewModel.scanCompleted.observe(viewLifecycleOwner, scanCompletedObserver)
        viewModel.appItems.observe(viewLifecycleOwner, ScreenEventObserver(4))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<MemoryboosterScanningScreenBinding>(inflater, R.layout.memorybooster_scanning_screen, container, false)

        ViewCompat.setTransitionName(binding!!.actionBarView, "MEMORY_BOOSTER_ACTION_BAR_VIEW")
        ViewCompat.setTransitionName(binding!!.body, "MEMORY_BOOSTER_BODY")
        ViewCompat.setTransitionName(binding!!.totalAppTxt, "MEMORY_BOOSTER_ACTION_CONTENT")

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bgAnimatable.stop()
        statusJob?.cancel(null)
        resultJob?.cancel(null)
        binding = null
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenStarted pauses the collector whenever the fragment is below STARTED, and
        // cancels it when the fragment's lifecycle is destroyed.
        lifecycleScope.launchWhenStarted(ScanStateCollector(this))
    }

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        IapLauncher.launch(requireContext(), "SCANNING_AD_UNIT_ID")
        addBackPressHandler(MemoryBoosterScanAction(this, 0))
    }
}
