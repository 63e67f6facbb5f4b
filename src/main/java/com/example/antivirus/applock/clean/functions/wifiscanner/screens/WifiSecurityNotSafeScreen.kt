/*
 * Lists the Wi-Fi scan results held in the navigation graph's shared view model, with a back icon
 * and a button to the system Wi-Fi settings. onViewCreated pads the list below the header and
 * fades the icon in as the list scrolls. The results are observed only once the enter animation
 * ends. Each resume closes the activity if the view model reports no scan.
 */
package com.example.antivirus.applock.clean.functions.wifiscanner.screens

import app.applock.adapter.TypedListAdapter
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment2
import com.eliteantivirus.booster.applock.R
import databinding.WifiscannerNotSafeScreenBinding
import viewmodel.WifiScannerViewModel

class WifiSecurityNotSafeScreen : BaseFragment2(), View.OnClickListener {

    private var binding: WifiscannerNotSafeScreenBinding? = null
    /**
     * Filled through submitList by the scan result observer.
     */
    val adapter = TypedListAdapter(2)
    /**
     * The same graph-scoped instance the other wifi_security_navigation screens use, so their scan
     * is visible here.
     */
    private val viewModel: WifiScannerViewModel by navGraphViewModels(R.id.wifi_security_navigation)

    /**
     * Running sum of vertical scroll deltas in pixels since the listener was added; headerOffset
     * is the list's top padding set in onViewCreated.
     */
    private var scrollOffset = 0f
    private var headerOffset = 0f

    override fun onEnterAnimationDone() {
        // Observing here rather than in onViewCreated keeps the list empty during the enter
        // transition.
        viewModel.scanResult.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<WifiscannerNotSafeScreenBinding>(inflater, R.layout.wifiscanner_not_safe_screen, root, false)
        this.binding = binding
        ViewCompat.setTransitionName(binding.actionBarView, "WIFI_SCANNER_ACTION_BAR_VIEW")
        ViewCompat.setTransitionName(binding.viewBg, "WIFI_SCANNER_BG_ACTION_BAR_VIEW")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onResume() {
        super.onResume()
        // Arriving or returning here without a finished scan closes the whole activity.
        if (!viewModel.isScanned) {
            requireActivity().finish()
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        val binding = binding!!
        binding.imageView.setOnClickListener(this)
        binding.button.setOnClickListener(this)

        val rv = binding.recyclerView
        val layoutManager = LinearLayoutManager(requireActivity())
        rv.layoutManager = layoutManager
        rv.setHasFixedSize(true)
        rv.adapter = adapter

        // Leave room above the list for the header, minus the action bar and status bar
        val statusBarHeightResId = rv.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform has no such dimen, and the height then counts
        // as 0.
        val statusBarHeight = if (statusBarHeightResId > 0) rv.resources.getDimensionPixelSize(statusBarHeightResId) else 0
        val actionBarSize = rv.resources.getDimension(R.dimen.action_bar_size)
        // In pixels; for example a 200 header, a 56 action bar and a 24 status bar leave 120 of
        // top padding.
        headerOffset = rv.resources.getDimension(R.dimen.header_bar_not_scrollable) - actionBarSize - statusBarHeight
        rv.setPadding(rv.paddingLeft, headerOffset.toInt(), rv.paddingRight, rv.paddingBottom)

        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // tracks the distance from the top.
                scrollOffset += dy
                // Works out to scrollOffset / headerOffset, clamped to 0..1: with headerOffset
                // 120, scrolling 30 gives 0.25 and alpha 0.5, and scrolling 60 gives 0.5 and alpha
                // 1.
                var ratio = 1 - (headerOffset - scrollOffset) / headerOffset
                ratio = if (ratio < 0) 0f else if (ratio > 1) 1f else ratio
                // Uses the binding captured in onViewCreated, not the field.
                binding.imageView.alpha = ratio * 2
            }
        })
    }

    override fun onClick(v: View) {
        when (v) {
            // The image acts as the back button, and the button opens the system Wi-Fi settings.
            binding!!.imageView -> requireActivity().onBackPressed()
            binding!!.button -> startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }
}
