/*
 * Shows a time picker in a dialog so the user can set the hour and minute for a scheduled scan,
 * with two text views acting as an AM/PM toggle. The view model comes from the parent fragment, so
 * the dialog must be hosted as a child fragment. The time picked is handed to that view model
 * through a coroutine launched in its own scope. The companion flag isShowing is shared by every
 * instance and is cleared on dismiss, on view destruction and on destroy.
 */
package reminder.scan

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
import app.databinding2.TimePickerBinding
import app.scheduler.AutoScanViewModel
import app.scheduler.ScheduleEnqueueCoroutine
import app.security.fingerprint.ApiCompat
import app.icon2.PickerUtils
import app.util3.BindingAdapters.Companion.unwrapActivity
import com.eliteantivirus.booster.applock.R
import java.util.Calendar
import kotlinx.coroutines.launch

class ScanCalendarDialog : DialogFragment(), View.OnClickListener,
    TimePicker.OnTimeChangedListener {

    /**
     * Scoped to the parent fragment, so the scheduled work and the summary value are shared with
     * that fragment rather than owned by this dialog.
     */
    private val viewModel: AutoScanViewModel by viewModels({ requireParentFragment() })
    /**
     * Null outside the span from onCreateView to onDestroyView, so each use with !! is valid only
     * while the view exists.
     */
    private var binding: TimePickerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return dismissAffairs(
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_reminder_scan_calendar,
                container,
                false
            )
        ).root
    }

    /**
     * Runs inside onCreateView, where the DialogFragment has already created its dialog. It stores
     * the binding, removes the title bar and sizes the window before the view is attached.
     */
    private fun dismissAffairs(binding: TimePickerBinding): TimePickerBinding {
        this@ScanCalendarDialog.binding = binding
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.WHITE
            )
        )
        // Sets the dialog to 90% of the screen width, for example 972 px on a screen 1080 px wide.
        val width = (requireContext().resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog!!.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isShowing = false
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }

    override fun dismiss() {
        super.dismiss()
        isShowing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.startText.setOnClickListener(this)
        binding!!.titleText.setOnClickListener(this)
        view.findViewById<View>(R.id.dialog_scan_calendar_cancel_tv)
            .setOnClickListener(this)
        view.findViewById<View>(R.id.dialog_scan_calendar_ok_tv).setOnClickListener(this)
        binding!!.timePicker.setOnTimeChangedListener(this)
        // Starts the picker at the current time. The M and later branch uses helper setters, and
        // older releases use the currentHour and currentMinute properties.
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = System.currentTimeMillis()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ApiCompat.setTimePickerHour(mCalendar[Calendar.HOUR_OF_DAY], binding!!.timePicker)
            PickerUtils.setPickerMinute(mCalendar[Calendar.MINUTE], binding!!.timePicker)
        } else {
            binding!!.timePicker.currentHour = mCalendar[Calendar.HOUR_OF_DAY]
            binding!!.timePicker.currentMinute = mCalendar[Calendar.MINUTE]
        }
        // Calendar.AM_PM is 0 for AM, so the toggle first shows the half of the day the current
        // time falls in.
        selectAmPm(mCalendar.get(Calendar.AM_PM) == 0)
        val sdk = Build.VERSION.SDK_INT
        val isVisivable = sdk >= Build.VERSION_CODES.M
        binding!!.endContainer.visibility = if (isVisivable) View.VISIBLE else View.GONE
        val orientation = requireContext().resources.configuration.orientation
        // Reaches into the picker's internal layout by child index, which differs between portrait
        // and landscape. A cast failure or a missing child throws, and that exception is caught
        // and printed, so the dialog still opens.
        if (sdk >= Build.VERSION_CODES.O) { // hide a child view inside the picker's internal layout
            try {
                val pickerView = binding!!.timePicker
                val parent1 = pickerView.getChildAt(0) as LinearLayout
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // 竖屏
                    val parent2 =
                        parent1.getChildAt(4) as LinearLayout
                    val child1 = parent2.getChildAt(0)
                    child1.visibility = View.GONE
                } else {
                    val parent2 =
                        parent1.getChildAt(2) as LinearLayout
                    val parent3 =
                        parent2.getChildAt(2) as LinearLayout
                    val child1 = parent3.getChildAt(0)
                    child1.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onClick(v: View) {
        // If the summary value is null or true, the host activity is finished as well as the
        // dialog.
        if (v == binding!!.endText) {
            isShowing = false
            val isOpenSchedulePermission = viewModel.schedulesSummary.value
            if (isOpenSchedulePermission == null || isOpenSchedulePermission) {
                context.unwrapActivity()?.finish()
            }
            dismiss()
        } else if (v == binding!!.middleText) {
            val hour: Int
            val minute: Int
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hour = binding!!.timePicker.hour
                minute = binding!!.timePicker.minute
            } else {
                hour = binding!!.timePicker.currentHour
                minute = binding!!.timePicker.currentMinute
            }
            viewModel.isRunning = true
            // Runs in the view model's scope, so the enqueue keeps going after the dialog is
            // dismissed on the next line.
            viewModel.viewModelScope.launch { ScheduleEnqueueCoroutine(viewModel, hour, minute).run { invoke() } }
            dismiss()
            isShowing = false
        } else if (v == binding!!.startText ||
            v == binding!!.titleText
        ) {
            // Moves the hour into the other half of the day, for example 9 becomes 21 and 15
            // becomes 3. The picker's change callback then updates the toggle.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                var hour = binding!!.timePicker.hour
                hour = (if (hour >= 12) hour - 12 else hour + 12)
                ApiCompat.setTimePickerHour(hour, binding!!.timePicker)
            }
        }
    }

    override fun onTimeChanged(
        view: TimePicker,
        hourOfDay: Int,
        minute: Int
    ) {
        // Hours 0 to 11 count as AM. For example, 11 selects AM and 12 selects PM.
        selectAmPm(hourOfDay < 12)
    }

    /**
     * Highlights one of startText (AM) and titleText (PM) and greys out the other. Only the
     * unselected one stays clickable, so a click always switches to the other half of the day.
     */
    private fun selectAmPm(isAm: Boolean) {
        binding!!.startText.background = ResourcesCompat
            .getDrawable(
                resources,
                if (isAm) R.drawable.reminder_add_item_bg else R.drawable.calendar_unselect_bg,
                null
            )
        binding!!.startText.setTextColor(
            ResourcesCompat
                .getColor(
                    resources,
                    if (isAm) R.color.colorCalendarTextSelect else R.color.colorCalendarTextUnSelect,
                    null
                )
        )
        binding!!.startText.isClickable = !isAm
        binding!!.titleText.isClickable = isAm
        binding!!.titleText.background = ResourcesCompat.getDrawable(
            resources,
            if (isAm) R.drawable.calendar_unselect_bg else R.drawable.reminder_add_item_bg,
            null
        )
        binding!!.titleText.setTextColor(
            ResourcesCompat
                .getColor(
                    resources,
                    if (isAm) R.color.colorCalendarTextUnSelect else R.color.colorCalendarTextSelect,
                    null
                )
        )
    }

    companion object {
        var isShowing: Boolean = false
    }

}
