/*
 * Edits automatic power saving. A seek bar picks a battery level, two rows open PowerModeDialog to
 * choose modes, one row flips a toggle, and another row runs a save action after a write-settings
 * permission check. The fragment-scoped PowerSaveViewModel holds the level and mode picks, and its
 * observed mutableState refreshes the screen through PowerAutoSavingUiUpdater. Dialog picks come
 * back through ModeChangeForwarder to other PowerAutoSavingUiUpdater instances.
 */
package com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.childs

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.eliteantivirus.booster.applock.R
import app.databinding2.SeekBarSettingsBinding
import app.battery.ui2.PowerModeDialog
import app.powerconfig.PowerMode
import app.commonutil.MiscUtils
import app.powersave.callbacks.PermissionGrantAction
import app.powersave.PowerAutoSavingSaveAction
import app.powersave.PowerAutoSavingUiUpdater
import app.powersave.ModeChangeForwarder
import app.powersave.PowerSaveViewModel
import app.powersave.PowerSettingCheckListener
import app.util3.AppUtils
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat

class PowerAutoSavingScreen : BaseFragment(), View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    var binding: SeekBarSettingsBinding? = null

    private val mViewModel by viewModels<PowerSaveViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.power_save_auto_setup_screen, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The by-viewModels delegate creates the view model on the first call, so callers need the
     * fragment attached.
     */
    fun getViewModel(): PowerSaveViewModel = mViewModel

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        sharedElementEnterTransition = null
    }

    /**
     * This also fires for progress set from code, because fromUser is not checked, so any change
     * overwrites selectedLevel. For example, progress 25 becomes level 35, which is formatted into
     * set_battery_level_format, colored by buildLevelText and stored on the view model.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The seek bar range 0..40 stands for a battery level of 10..50
        val new = progress + 10
        val text = buildLevelText(getString(R.string.set_battery_level_format).format(new))
        binding!!.subtitleTwo.text = text
        getViewModel().selectedLevel = new
    }

    // Colors the part of the text after the colon
    fun buildLevelText(holder: String): SpannableStringBuilder {
        // The colon search starts at index 6 of the trimmed text, and the span begins one past the
        // colon. If no colon is found, start is 0 and the whole text is colored. For example, in
        // "Battery level: 35%" the colon sits at 13, so color starts at 14. In "Level: 35%" the
        // colon at 5 is skipped, so everything is colored.
        val start = holder.trim().indexOf(":", 6).takeIf { it != -1 }?.plus(1) ?: 0
        return SpannableStringBuilder(holder).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.battery_text_green_color)),
                start,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding!!
        binding.seekBar.max = 40
        binding.seekBar.setOnSeekBarChangeListener(this)

        binding.toggle.setOnCheckedChangeListener(PowerSettingCheckListener(this, 0))

        AppUtils.setClickListenerAll(
            this,
            binding.rowThree,
            binding.rowTwo,
            binding.rowFour,
            binding.rowOne,
            binding.iconOne
        )

        // Observing with viewLifecycleOwner ends with the view, so a recreated view does not add a
        // second updater.
        getViewModel().mutableState.observe(viewLifecycleOwner, Observer(PowerAutoSavingUiUpdater(this, 0)))
    }

    override fun onClick(v: View?) {
        val binding = this.binding!!
        when (v?.id) {
            binding.iconOne.id -> {
                findNavController().navigateUp()
            }

            binding.rowOne.id -> {
                savePowerOptimization()
            }

            binding.rowThree.id -> {
                val viewModel = getViewModel()
                // The dialog opens on the pending startMode, then falls back to the state's mode,
                // then to PowerMode.Current. With no pick and no state yet, Current is shown.
                val value = viewModel.startMode
                    ?: viewModel.mutableState.value?.mode
                    ?: PowerMode.Current
                PowerModeDialog(requireContext(), value, ModeChangeForwarder(0, PowerAutoSavingUiUpdater(this, 1))).show()
            }

            binding.rowTwo.id -> {
                val viewModel = getViewModel()
                // The same chain applies for the second mode: pending endMode, then the state's
                // fallbackMode, then PowerMode.Current.
                val value = viewModel.endMode
                    ?: viewModel.mutableState.value?.fallbackMode
                    ?: PowerMode.Current
                PowerModeDialog(requireContext(), value, ModeChangeForwarder(0, PowerAutoSavingUiUpdater(this, 2))).show()
            }

            binding.rowFour.id -> {
                // Changing isChecked fires the toggle's PowerSettingCheckListener, so a tap on
                // this row and a direct toggle tap take the same path.
                binding.toggle.isChecked = !binding.toggle.isChecked
            }
        }
    }

    private fun savePowerOptimization() {
        val saveAction = PowerAutoSavingSaveAction(this, 0)

        val act = requireActivity()

        // Only an AppCompatActivity is checked. When it lacks write-settings permission, a dialog
        // is shown and PermissionGrantAction gets the save action. Any other activity, or one that
        // already has permission, saves at once.
        if (act is AppCompatActivity && !AppUtils.canWriteSettings(act)) {
            MiscUtils.showDialog(act, PermissionGrantAction(act, saveAction, 1))
        } else {
            saveAction.invoke()
        }
    }

    companion object {
        const val INITIAL_LEVEL = 0
    }
}
