/*
 * Handles each value emitted into a flow according to type. Type 0 stores a BatteryStatus in
 * BatteryInfoViewModel, types 1 to 3 push a BatteryConfig into one of three view models, type 4
 * posts a power-saving notification for a PowerMode, and any higher type records a billing update.
 * Every branch casts both target and value. If the type does not match the target's class, emit
 * throws a ClassCastException.
 */
package app.batteryinfo

import batteryinfo.BatteryInfoViewModel

import android.app.PendingIntent
import android.content.Intent
import android.widget.RemoteViews
import app.powerconfig.BatteryConfig
import batterydata.BatteryStatus
import app.powerconfig.PowerMode
import billing.BillingResults
import billing.BillingUpdate
import com.eliteantivirus.booster.applock.R
import com.eliteantivirus.booster.applock.R.id as ViewIds
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatteryActivity
import kotlinx.coroutines.flow.FlowCollector
import notification.NotificationHelper
import powernotification.PowerModeNotifier
import app.powersave.callbacks.PowerSaveViewModel
import app.powersave.PowerScheduleViewModel
import app.powersave.PowerSaveViewModel as PowerSaveViewModel2
import app.util.PrefsHelper

class BatteryNotificationCollector(val target: Any, val type: Int) : FlowCollector<Any?> {

    /**
     * Only emit types 1 to 3 reach this method. Type 3 falls to the else branch and needs a
     * PowerScheduleViewModel.
     */
    fun updateConfig(config: BatteryConfig) {
        when (type) {
            1 -> (target as PowerSaveViewModel).config.value = config
            2 -> (target as PowerSaveViewModel2).mutableState.value = config
            else -> (target as PowerScheduleViewModel).mutableState.value = config
        }
    }

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                (target as BatteryInfoViewModel).batteryStatus.value = value as BatteryStatus
            }
            1, 2, 3 -> {
                updateConfig(value as BatteryConfig)
            }
            4 -> {
                val powerMode = value as PowerMode
                val helper = NotificationHelper.instance
                val context = (target as PowerModeNotifier).context
                val title = context.getString(R.string.power_saving)
                val modeName = context.getString(
                    when (powerMode.ordinal) {
                        0 -> R.string.smart_power_saving
                        1 -> R.string.maximum_standby_time
                        2 -> R.string.sleep
                        else -> R.string.current
                    }
                )
                // The mode name is formatted into mode_is_turned_on. For example, ordinal 1 puts
                // the maximum_standby_time text into that sentence.
                val subtitle = context.getString(R.string.mode_is_turned_on, modeName)
                val views = RemoteViews(context.packageName, R.layout.battery_notification_layout)
                views.setTextViewText(ViewIds.notification_title, title)
                views.setTextViewText(ViewIds.notification_subtitle, subtitle)
                // getActivities builds a stack from this array: MainActivity sits underneath and
                // BatteryActivity, with the power-save action, is on top. Back from
                // BatteryActivity therefore returns to MainActivity.
                val mainIntent = Intent(context, MainActivity::class.java)
                mainIntent.addCategory("android.intent.category.LAUNCHER")
                mainIntent.setAction("android.intent.action.MAIN")
                mainIntent.setFlags(603979776)
                val batteryIntent = Intent(context, BatteryActivity::class.java)
                batteryIntent.setAction("NOTIFICATION_POWER_SAVE_MODE_ACTION")
                val activities = PendingIntent.getActivities(
                    context, 0, arrayOf(mainIntent, batteryIntent),
                    PrefsHelper.pendingIntentFlags()
                )
                // The icon uses the same ordinal mapping as the mode name above, so the two always
                // agree.
                val icon = when (powerMode.ordinal) {
                    0 -> R.drawable.power_saver_smart_icon
                    1 -> R.drawable.power_saver_standby_icon
                    2 -> R.drawable.power_saver_sleep_icon
                    else -> R.drawable.power_saver_current_icon
                }
                // Only the views, icon and pending intent change per mode. The channel id,
                // notification id and the other arguments are fixed.
                NotificationHelper.showNotification(
                    helper, context, "NOTIFICATION_POWER_SAVE_MODE_CHANNEL_ID", 22, views,
                    icon, false, null, 1, activities, "PowerMode-Channel", 1088
                )
            }
            else -> {
                (target as BillingResults).latestUpdate.set(value as BillingUpdate)
            }
        }
    }

}
