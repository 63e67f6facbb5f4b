/*
 * Shows one switch for the clip_board_listener_enable preference. onCreateView seeds the switch
 * from the stored value, which defaults to true, then attaches a PowerSettingCheckListener that
 * receives later changes. Tapping the left panel flips the switch, which reaches that listener
 * just as a direct toggle does. viewModel is fetched in onFragmentCreate and must be set before
 * onCreateView reads it.
 */
package com.example.antivirus.applock.clean.functions.clipboardmanager.screens

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment2
import app.databinding2.SwitchSettingBinding
import app.features.Prefs
import app.powersave.PowerSettingCheckListener
import app.viewmodel.ViewModelFactory
import clipboard.monitor.ClipboardPreferences
import com.eliteantivirus.booster.applock.R

class ClipboardSettingScreen : BaseFragment2(), View.OnClickListener {
    /**
     * Live only between onCreateView and onDestroyView; onClick's !! throws outside that window.
     */
    var binding: SwitchSettingBinding? = null

    lateinit var viewModel: ClipboardPreferences

    override fun onClick(
        v: View
    ) {
        binding!!.apply {
            when (v) {

                iconImage -> {
                    activity?.onBackPressed()
                }

                leftPanel -> {
                    // Setting isChecked from code still calls the switch's OnCheckedChangeListener
                    // when the value changes, so this path goes through the same listener.
                    val newValue = !toggleSwitch.isChecked
                    toggleSwitch.isChecked = newValue

                }
            }
        }
    }


    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<SwitchSettingBinding>(
            inflater,
            R.layout.clipboardmanager_setting_screen,
            container,
            false
        )

        this.binding = binding
        viewModel.disposables
        val initialValue = Prefs.sharedPreferences.getBoolean("clip_board_listener_enable", true)

        // The switch is seeded before its listener is attached, so loading the stored value does
        // not fire a change.
        binding.toggleSwitch.isChecked = initialValue

        val onCheckedChangeListener = PowerSettingCheckListener(
            this, 0x01
        )
        binding.toggleSwitch.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.iconImage.setOnClickListener(this)
        binding.leftPanel.setOnClickListener(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onFragmentCreate(
        savedInstanceState: Bundle?
    ) {
        // Transitions are cleared as soon as the fragment is created.
        setSharedElementEnterTransition(null)
        setReenterTransition(null)

        viewModel = ViewModelProvider(this, ViewModelFactory).get(
            ClipboardPreferences::class.java
        )
    }

    companion object {
        const val DEFAULT_LIMIT = 0
    }
}
