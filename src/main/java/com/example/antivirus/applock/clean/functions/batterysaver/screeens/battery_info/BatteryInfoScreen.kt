/*
 * Runs the battery info screen as a fragment that shows battery status through a list and several
 * text views bound to a fragment-scoped view model. When the activity was opened with the
 * power-save notification action, it first navigates on to the power-save screen and clears that
 * action. It maps batteryState two ways and sends each result to its own consumer for the life of
 * the view. The subtitle click runs an action through CoroutineLauncher.runOnce with an ad unit
 * id, and the icon click goes back.
 */
package com.example.antivirus.applock.clean.functions.batterysaver.screeens.battery_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.eliteantivirus.booster.applock.R

import app.battery.ui.BatteryAdapter

import app.base.BaseFragment2

import app.batteryinfo.BatteryInfoAction
import app.batteryinfo.BatteryInfoConsumer
import batteryinfo.BatteryInfoViewModel
import app.batteryinfo.BatteryStatusMapper

import drarotor.ui.LiveDataObserver as ObserverAdapter

import app.databinding2.SaveBatteryScreenBinding

import app.looping.CursorUtil

import app.launcher.CoroutineLauncher

import androidx.lifecycle.map

import app.ui.ads.AdUtils

import app.util3.AppUtils

class BatteryInfoScreen : BaseFragment2(), View.OnClickListener {
    companion object {
        const val initialValue = 0
    }

    /**
     * Scoped to this fragment, unlike the navigation-graph view model of the scan screen.
     */
    val viewModel: BatteryInfoViewModel by viewModels()

    var binding: SaveBatteryScreenBinding? = null
    /**
     * Created on first access in onViewCreated. Because the field lives on the fragment, the same
     * adapter is reused when the view is recreated.
     */
    val adapterLazy = lazy(BatteryInfoAction(this, 1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SaveBatteryScreenBinding.inflate(inflater, container, false)
        ViewCompat.setTransitionName(binding!!.toolbar, "JUNK_FILE_CLEANER_BODY")

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (requireActivity().intent.action == "NOTIFICATION_POWER_SAVE_MODE_ACTION") {
            CursorUtil.navigateSafely(
                AdUtils.findNavController(this),
                R.id.action_batteryInfoScreen_to_powerSaveScreen,
                null,
                null,
                null
            )
            // Clearing the action stops the redirect from repeating when the view is created
            // again, for example after returning with Back.
            requireActivity().intent.action = null
        }

        val currentBinding = binding!!
        binding!!.itemList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter is also registered against the fragment's lifecycle.
            adapter = adapterLazy.value as BatteryAdapter
            AdUtils.addLifecycleObserver(adapterLazy.value as BatteryAdapter, this@BatteryInfoScreen)
        }
        mutableListOf<AppCompatTextView>(
            currentBinding.statusText,
            currentBinding.footerText,
            currentBinding.titleText
        ).forEach {
            // Selection is what starts marquee scrolling on text views whose layout asks for
            // marquee ellipsizing.
            it.isSelected = true
        }
        // This fragment handles both clicks in onClick.
        AppUtils.setClickListenerAll(this, currentBinding.subtitleText, currentBinding.icon)
        // Each map creates its own derived LiveData. Because the observers use viewLifecycleOwner,
        // they are removed when the view is destroyed.
        viewModel.batteryState.map(BatteryStatusMapper(viewModel, 0)).observe(
            viewLifecycleOwner,
            ObserverAdapter(
                1,
                BatteryInfoConsumer(this, 0)
            )
        )
        viewModel.batteryState.map(BatteryStatusMapper(viewModel, 1)).observe(
            viewLifecycleOwner,
            ObserverAdapter(
                1,
                BatteryInfoConsumer(this, 1)
            )
        )
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        // Only these two view ids are handled; clicks from any other view do nothing.
        if (viewId == binding!!.subtitleText.id) {
            CoroutineLauncher.runOnce(requireActivity(), "YOUR_AD_UNIT_ID") {
                BatteryInfoAction(this, 0).invoke()
            }
            return
        } else if (viewId == binding!!.icon.id) {
            activity?.onBackPressed()
        }
    }

    override fun onEnterAnimationDone() {
        // Clearing the transitions after the enter animation keeps them from playing again.
        sharedElementEnterTransition = null
        reenterTransition = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is null from here until the next onCreateView, so onClick must not run after the
        // view is gone.
        binding = null
    }
}
