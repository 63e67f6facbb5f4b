/*
 * Edits a power-saving schedule. Two time pickers report to PowerScheduleListener instances, two
 * rows open PowerModeDialog for the start and end modes, and another row runs the save action
 * after a write-settings permission check. The picks live on the fragment-scoped
 * PowerScheduleViewModel, whose mutableState feeds PowerScheduleUiUpdater while the view lives.
 * The binding is valid only between onCreateView and onDestroyView.
 */
package com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.childs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.eliteantivirus.booster.applock.R
import app.databinding2.TimePickerBinding3
import app.battery.ui2.PowerModeDialog
import app.powersave.ModeChangeForwarder
import app.powerconfig.PowerMode
import app.commonutil.MiscUtils
import app.powersave.callbacks.PermissionGrantAction
import app.powersave.PowerScheduleListener
import app.powersave.PowerScheduleSaveAction
import app.powersave.PowerScheduleUiUpdater
import app.powersave.PowerScheduleViewModel
import app.util3.AppUtils

class PowerScheduleScreen : BaseFragment(), View.OnClickListener {

    var binding: TimePickerBinding3? = null

    private val mViewModel by viewModels<PowerScheduleViewModel>()

    /**
     * Both listeners are fields built with the fragment itself, so the same instances serve every
     * view the fragment creates. They are attached to the pickers only in onViewCreated.
     */
    val startTimeListener = PowerScheduleListener(this, 1)

    val endTimeListener = PowerScheduleListener(this, 0)

    fun getViewModel(): PowerScheduleViewModel = mViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.power_save_schedule_setup_screen, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        sharedElementEnterTransition = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding!!
        binding.startTimePicker.setListener(startTimeListener)
        binding.endTimePicker.setListener(endTimeListener)

        AppUtils.setClickListenerAll(
            this,
            binding.saveLayout,
            binding.endPickerLayout,
            binding.startPickerLayout,
            binding.startIcon,
        )

        // Only the stored config is observed. Changes elsewhere in the view model do not refresh the
        // screen through this observer.
        getViewModel().mutableState.observe(viewLifecycleOwner, Observer(PowerScheduleUiUpdater(this, 2)))
    }

    override fun onClick(v: View?) {
        val binding = this.binding!!
        // Dispatch goes by id: startPickerLayout runs the save, and saveLayout opens the
        // start-mode dialog.
        when (v?.id) {
            binding.startIcon.id -> {
                findNavController().navigateUp()
            }
            binding.startPickerLayout.id -> {
                savePowerOptimization()
            }
            binding.saveLayout.id -> {
                val viewModel = getViewModel()
                // The start mode comes from the pending pick, then the stored startMode, then
                // PowerMode.Smart. This differs from the Current default on the auto-saving
                // screen.
                val value = viewModel.startMode
                    ?: viewModel.mutableState.value?.startMode
                    ?: PowerMode.Smart
                PowerModeDialog(requireContext(), value, ModeChangeForwarder(0, PowerScheduleUiUpdater(this, 0))).show()
            }
            binding.endPickerLayout.id -> {
                val viewModel = getViewModel()
                // The same fallback chain applies for the end mode, ending at PowerMode.Smart when
                // there is neither a pick nor stored state.
                val value = viewModel.endMode
                    ?: viewModel.mutableState.value?.endMode
                    ?: PowerMode.Smart
                PowerModeDialog(requireContext(), value, ModeChangeForwarder(0, PowerScheduleUiUpdater(this, 1))).show()
            }
        }
    }

    private fun savePowerOptimization() {
        val saveAction = PowerScheduleSaveAction(this, 0)

        val act = requireActivity()

        // This is the same gate as on the auto-saving screen: a host that is not an
        // AppCompatActivity skips the permission check and saves directly.
        if (act is AppCompatActivity && !AppUtils.canWriteSettings(act)) {
            MiscUtils.showDialog(act, PermissionGrantAction(act, saveAction, 2))
        } else {
            saveAction.invoke()
        }
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
