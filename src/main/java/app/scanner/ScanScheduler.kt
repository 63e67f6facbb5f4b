/*
 * Runs two daily automatic actions, a virus scan and a clean, each at most once per schedule slot,
 * by checking the current clock time against a mark stored in shared preferences. scheduleScans
 * reads the stored hour, minute and day for an action and clears them when the day of year has
 * changed. It then asks ScanScheduleOps or CleanScheduleOps for a due slot, and on a hit moves the
 * mark past that slot before running the work on the main dispatcher. After a scan it builds a
 * notification from the auto-scan manager's virus and risk counts. As a lifecycle observer it
 * attaches two screen-event observers to those counts on create and detaches them on destroy.
 */
package app.scanner

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.features.Prefs
import app.lock3.ScreenEventObserver
import notification.NotificationHelper
import app.scan.model.AppManagers
import app.suspend.CleanScheduleOps
import app.suspend.ScanScheduleOps
import app.util.PrefsHelper
import com.bumptech.glide.createScope
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.functions.suggestion.SuggestionActivity
import com.example.antivirus.applock.clean.functions.belrilio.VirusScanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

class ScanScheduler(val context: Context) : LifecycleEventObserver {
    /**
     * Reused as scratch by both passes of scheduleScans to split the current time into hour,
     * minute and day of year.
     */
    val calendar = Calendar.getInstance()
    var job: Job? = null
    val scope = createScope(Dispatchers.Default)

    /**
     * Runs the auto-scan step when its schedule is due (posting the result notification),
     * then the auto-clean step when its schedule is due.
     */
    suspend fun scheduleScans() {
        // The stored hour and minute record the mark left by the last fired scan slot; with
        // nothing stored they start at 0:00.
        var lastHourToScanAction = Prefs.sharedPreferences.getInt("LAST_HOUR_TO_SCANNING_ACTION", 0)
        var lastMinuteToScanAction = Prefs.sharedPreferences.getInt("LAST_MINUTE_TO_SCANNING_ACTION", 0)
        val dayOfYear = Prefs.sharedPreferences.getInt("LAST_DAY_TO_SCANNING_ACTION", 0)

        val now = Date(System.currentTimeMillis())
        calendar.time = now
        val nowHour = calendar.get(Calendar.HOUR_OF_DAY)
        val nowMinute = calendar.get(Calendar.MINUTE)
        val newDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

        // On a new day, or on first run when the stored day 0 differs from today, the in-memory
        // mark drops to 0:00 so the day's slots can fire again; the stored day is written as 0
        // here and only set to today once a slot fires.
        if (dayOfYear != newDayOfYear) {
            lastHourToScanAction = 0
            lastMinuteToScanAction = 0
            Prefs.putInt("LAST_HOUR_TO_SCANNING_ACTION", 0)
            Prefs.putInt("LAST_MINUTE_TO_SCANNING_ACTION", 0)
            Prefs.putInt("LAST_DAY_TO_SCANNING_ACTION", 0)
        }

        // A null result means no slot is due for this mark and time, and the whole scan branch,
        // notification included, is skipped.
        val virusScanSchedule =
            ScanScheduleOps.SHARED_OPS.getSchedule(lastHourToScanAction, lastMinuteToScanAction, nowHour, nowMinute)
        if (virusScanSchedule != null) {
            Prefs.apply { putInt("LAST_HOUR_TO_SCANNING_ACTION", virusScanSchedule.hour) }
            // Storing minute + 1 moves the mark one minute past the fired slot, so a slot at 9:30
            // leaves the mark at 9:31 and a second call in the same minute does not fire it again.
            Prefs.apply { putInt("LAST_MINUTE_TO_SCANNING_ACTION", virusScanSchedule.minute + 1) }
            Prefs.apply { putInt("LAST_DAY_TO_SCANNING_ACTION", newDayOfYear) }
            // Runs the CleanupCoroutine block on the main dispatcher and suspends until it
            // returns, so the timestamp and counts below are read after it.
            withContext(Dispatchers.Main, CleanupCoroutine(2, null))

            val editor = Prefs.sharedPreferences.edit()
            val now2 = System.currentTimeMillis()
            // Records when the auto scan last ran, in epoch milliseconds.
            editor.putLong("TIME_SCAN_VIRUS", now2).apply()

            // A LiveData with no value yet counts as zero, so an unset list is treated like an
            // empty one.
            val size = AppManagers.getAutoScanVirusManager().viruses.value?.size ?: 0
            val size2 = AppManagers.getAutoScanVirusManager().risks.value?.size ?: 0
            val remoteViews: RemoteViews
            // With no viruses and no risks the shared green template is used; otherwise a custom
            // layout shows both counts with an orange action button.
            if (size == 0 && size2 == 0) {
                remoteViews = NotificationHelper.buildRemoteViews(context.packageName,
                    R.drawable.main_auto_scan_icon,
                    context.getString(R.string.main_auto_scan),
                    context.getString(R.string.notification_txt_no_risk_detected),
                    context.getString(R.string.notification_txt_view),
                    R.drawable.notification_action_btn_green_background
                )
            } else {
                val layout = R.layout.notification_auto_scan_layout
                val packageName = context.packageName
                remoteViews = RemoteViews(packageName, layout)
                remoteViews.setImageViewResource(
                    R.id.notification_icon,
                    R.drawable.main_auto_scan_icon
                )
                remoteViews.setTextViewText(
                    R.id.notification_title,
                    context.getString(R.string.main_auto_scan)
                )
                remoteViews.setTextViewText(
                    R.id.notification_virus_count,
                    """%d %s""".format(size, context.getString(R.string.notification_txt_virus))
                )
                remoteViews.setTextViewText(
                    R.id.notification_risk_count,
                    """%d %s""".format(size2, context.getString(R.string.notification_txt_risk))
                )

                remoteViews.setTextViewText(
                    R.id.notification_btn_action,
                    context.getString(R.string.notification_txt_view)
                )

                // RemoteViews holds no view reference, so the background is changed by naming the
                // setter to call with the drawable id.
                remoteViews.setInt(
                    R.id.notification_btn_action,
                    "setBackgroundResource",
                    R.drawable.notification_action_btn_orange_background
                )
            }
            // This intent sits below the result screen in the back stack, so pressing back lands
            // in MainActivity; SINGLE_TOP with CLEAR_TOP reuses an existing instance instead of
            // stacking another.
            val notifyIntent = Intent(context, MainActivity::class.java).also {
                it.addCategory(Intent.CATEGORY_LAUNCHER)
                it.action = Intent.ACTION_MAIN
                it.flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            // Uses the same zero-count test as the layout: the suggestion screen when nothing was
            // found, the virus result screen otherwise.
            val intentServiceResult =
                if (size == 0 && size2 == 0) {
                    Intent(context, SuggestionActivity::class.java).also {
                        it.putExtra("ACTION_RESOLVING_DONE_KEY", 1)
                    }
                } else {
                    Intent(context, VirusScanActivity::class.java).also {
                        it.putExtra(
                            "open_virus_result_screen",
                            "open_virus_result_screen"
                        )
                    }
                }
            val activity = PendingIntent.getActivities(
                context,
                0,
                arrayOf(notifyIntent, intentServiceResult),
                PrefsHelper.pendingIntentFlags()
            )
            // Posted on the auto-scan channel with its timestamp shown, opening both activities in
            // order when tapped.
            NotificationHelper.postNotification(context,
                "notification_auto_scan_channel_id",
                16,
                remoteViews,
                showWhen = true,
                pendingIntent = activity
            )
        }
        // The clean pass repeats the scan pass's bookkeeping under its own keys and re-reads the
        // clock, since the scan work above suspended for some time.
        var lastHourToOptimizeAction = Prefs.sharedPreferences.getInt("LAST_HOUR_TO_CLEANING_ACTION", 0)
        var lastMinuteToOptimizeAction = Prefs.sharedPreferences.getInt("LAST_MINUTE_TO_CLEANING_ACTION", 0)
        val lastDayToOptimizeAction = Prefs.sharedPreferences.getInt("LAST_DAY_TO_CLEANING_ACTION", 0)

        val now3 = Date(System.currentTimeMillis())
        calendar.time = now3
        val nowHour2 = calendar.get(Calendar.HOUR_OF_DAY)
        val nowMinute2 = calendar.get(Calendar.MINUTE)
        val newDayOfYear2 = calendar.get(Calendar.DAY_OF_YEAR)

        if (lastDayToOptimizeAction != newDayOfYear2) {
            lastHourToOptimizeAction = 0
            Prefs.putInt("LAST_HOUR_TO_CLEANING_ACTION", 0)
            Prefs.putInt("LAST_MINUTE_TO_CLEANING_ACTION", 0)
            Prefs.putInt("LAST_DAY_TO_CLEANING_ACTION", 0)
            lastMinuteToOptimizeAction = 0
        }
        val sched = CleanScheduleOps.SHARED_OPS.getSchedule(lastHourToOptimizeAction, lastMinuteToOptimizeAction, nowHour2, nowMinute2)
        if (sched != null) {
            Prefs.apply { putInt("LAST_HOUR_TO_CLEANING_ACTION", sched.hour) }
            // Same one-minute advance as the scan mark, so a clean slot at 22:00 leaves the mark
            // at 22:01.
            Prefs.apply { putInt("LAST_MINUTE_TO_CLEANING_ACTION", sched.minute + 1) }
            Prefs.apply { putInt("LAST_DAY_TO_CLEANING_ACTION", newDayOfYear2) }
            // Hands this scheduler to the clean notification block, run on the main dispatcher.
            withContext(Dispatchers.Main, AutoCleanNotificationCoroutine(this@ScanScheduler, null))
        }
    }

    /**
     * Both observers are added with observeForever, so they stay attached regardless of lifecycle
     * state until ON_DESTROY removes these same instances.
     */
    val virusObserver = ScreenEventObserver(6)

    val riskObserver = ScreenEventObserver(7)

    /**
     * Only ON_CREATE and ON_DESTROY matter; every other event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                AppManagers.getAutoScanVirusManager().risks.observeForever(virusObserver)
                AppManagers.getAutoScanVirusManager().viruses.observeForever(
                    riskObserver
                )
            }

            Lifecycle.Event.ON_DESTROY -> {
                AppManagers.getAutoScanVirusManager().risks.removeObserver(virusObserver)
                AppManagers.getAutoScanVirusManager().viruses.removeObserver(
                    riskObserver
                )
            }

            else -> {}
        }
    }
}
