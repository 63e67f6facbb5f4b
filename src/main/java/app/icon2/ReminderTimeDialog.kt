/*
 * Shows a dialog for picking a reminder time and hands the chosen hour and minute to an
 * AutoCleanViewModel shared with the parent fragment. onCreateView inflates the binding and sizes
 * the window. onViewCreated then wires the listeners, seeds the picker with the current time and
 * styles two labels as a morning/night toggle. Picker changes and label clicks keep that toggle in
 * step with the hour, and the OK branch of onClick stores the time through the view model. A
 * companion flag records whether the dialog is up and is cleared on each teardown path.
 */
package app.icon2

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.autoclean.AutoCleanViewModel
import app.databinding2.TimePickerBindingBase
import app.util3.BindingAdapters.Companion.unwrapActivity
import com.eliteantivirus.booster.applock.R
import java.util.Calendar
import kotlinx.coroutines.launch

@SuppressLint("WrongConstant", "NewApi")
class ReminderTimeDialog : DialogFragment(), View.OnClickListener,
    TimePicker.OnTimeChangedListener {
    /**
     * Assigned in onCreateView, which the fragment runs before onViewCreated and before any click
     * can reach onClick.
     */
    private lateinit var binding: TimePickerBindingBase
    /**
     * Taken from the parent fragment's store, so the dialog must be shown as a child fragment,
     * because requireParentFragment throws otherwise; the parent sees the same hasPendingChange
     * and inserted times.
     */
    private val viewModel by viewModels<AutoCleanViewModel>({ requireParentFragment() })

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is cleared here, in onDestroy and in dismiss, so it drops whether the dialog is
        // dismissed in code or the fragment is torn down.
        isDialogShowing = false
    }

    override fun onDestroy() {
        super.onDestroy()
        isDialogShowing = false
    }

    override fun dismiss() {
        super.dismiss()
        isDialogShowing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.firstLabel.setOnClickListener(this)
        binding.fourthLabel.setOnClickListener(this)
        view.findViewById<View>(R.id.dialog_clean_calendar_cancel_tv).setOnClickListener(this)
        view.findViewById<View>(R.id.dialog_clean_calendar_ok_tv).setOnClickListener(this)

        binding.timePicker.setOnTimeChangedListener(this)
        // 设置当前时间为默认提醒时间
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
        // The hour and minute setters exist from API 23; older versions use currentHour and
        // currentMinute, which take the same 0–23 hour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
            binding.timePicker.minute = calendar.get(Calendar.MINUTE)
        } else {
            binding.timePicker.currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            binding.timePicker.currentMinute = calendar.get(Calendar.MINUTE)
        }
        // Calendar.AM is 0, so at 09:30 the morning label starts selected and at 21:30 the night
        // label does.
        updateAmPmSelection(calendar.get(Calendar.AM_PM) == 0)
        val isApi30 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        // secondLayout is shown only from API 23, the same level from which the label clicks can
        // flip the hour.
        binding.secondLayout.visibility = if (isApi30) View.VISIBLE else View.GONE

        val orientation = this.requireContext().resources.configuration.orientation

        // Reaches into the picker's inner view tree at fixed child indexes, which differ between
        // portrait and landscape, and hides the first child found there. If a device's tree
        // differs, the cast or index lookup throws, the exception is only printed and the picker
        // is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val timePicker = binding.timePicker
            try {
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    val amPmLayout = (timePicker.getChildAt(0) as LinearLayout).getChildAt(4) as LinearLayout
                    val editText = amPmLayout.getChildAt(0)
                    editText.visibility = View.GONE
                } else {
                    val amPmLayout = (timePicker.getChildAt(0) as LinearLayout).getChildAt(2) as LinearLayout
                    val amPmLayout1 = amPmLayout.getChildAt(2) as LinearLayout
                    val editText = amPmLayout1.getChildAt(0)
                    editText.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        // Hours 0–11 select the morning label and hours 12–23 select the night label.
        updateAmPmSelection(hourOfDay < 12)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_reminder_clean_calendar,
            container,
            false
        )
        // The title feature is removed here, before the inflated content is attached to the
        // dialog.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // dialog width
        val dialogWidth = requireContext().resources.displayMetrics.widthPixels
        // The width is a fraction of the screen width, so 1080 px × 0.9 gives 972 px; the height
        // wraps the content.
        dialog!!.window!!.setLayout((dialogWidth * DIALOG_WIDTH_PERCENT).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        return binding.root
    }

    /**
     * Styles the two labels as a pair. The selected one gets the highlighted background and text
     * color and stops taking clicks, so only the other label can be tapped to switch halves of the
     * day.
     */
    fun updateAmPmSelection(isAm: Boolean) {
        // Morning条目
        binding.firstLabel.background = ResourcesCompat.getDrawable(
            resources,
            if (isAm) R.drawable.reminder_add_item_bg
            else R.drawable.calendar_unselect_bg,
            null
        )
        binding.firstLabel.setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (isAm) R.color.colorCalendarTextSelect
                else R.color.colorCalendarTextUnSelect,
                null
            )
        )
        binding.firstLabel.isClickable = !isAm
        // Night条目
        binding.fourthLabel.isClickable = isAm
        binding.fourthLabel.background = ResourcesCompat.getDrawable(
            resources,
            if (!isAm) R.drawable.reminder_add_item_bg
            else R.drawable.calendar_unselect_bg,
            null
        )
        binding.fourthLabel.setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (!isAm) R.color.colorCalendarTextSelect
                else R.color.colorCalendarTextUnSelect,
                null
            )
        )
    }

    override fun onClick(v: View) {
        when (v) {
            binding.secondLabel -> {
                isDialogShowing = false
                // Finishes the hosting activity unless hasSchedules is known to be false, so a
                // null value also finishes it.
                if (viewModel.hasSchedules.value != false) {
                    context.unwrapActivity()?.finish()
                }
                dismiss()
            }

            binding.firstLabel, binding.fourthLabel -> {
                //  点击 AM/PM
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.timePicker.run {
                        // Shifts the hour by 12 within 0–23 and keeps the minute, so 9 becomes 21
                        // and 15 becomes 3. Below API 23 these label taps do nothing.
                        val halfDayHour = if (hour >= 12) (hour - 12) else (hour + 12)
                        this.hour = halfDayHour
                    }
                }
            }

            binding.thirdLabel -> { // 点击OK
                val hour: Int
                val minute: Int
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hour = binding.timePicker.hour
                    minute = binding.timePicker.minute
                } else {
                    hour = binding.timePicker.currentHour
                    minute = binding.timePicker.currentMinute
                }
                // The pending change is marked before the insert starts. The insert runs in
                // viewModelScope, so it goes on after the dialog is dismissed.
                viewModel.hasPendingChange = true
                viewModel.viewModelScope.launch { viewModel.insertReminderTime(hour, minute) }
                dismiss()
                isDialogShowing = false
            }
        }
    }

    companion object {
        /**
         * A process-wide flag that is not saved with instance state. The teardown overrides and
         * the cancel and OK branches reset it.
         */
        var isDialogShowing = false

        /** Whether a reminder time dialog is showing; the same flag as [isDialogShowing]. */
        var isShowing: Boolean
            get() = isDialogShowing
            set(value) {
                isDialogShowing = value
            }
        private const val DIALOG_WIDTH_PERCENT = 0.9
    }
}
