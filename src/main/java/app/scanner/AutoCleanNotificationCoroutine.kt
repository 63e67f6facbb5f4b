/*
 * Builds and posts the auto-clean notification from a fresh scan. It runs the junk scanner, waits
 * for the cache poll to finish, and adds the junk sizes to each app's cache size. A zero total
 * gets the helper's plain layout with a green button and opens the suggestion screen. Any other
 * total shows the size in B, KB, MB or GB with an orange button and opens the junk-clean screen.
 * Either screen is launched on top of the main activity.
 */
package app.scanner

import android.app.PendingIntent
import android.content.Intent
import android.widget.RemoteViews
import applock.scanner.CleanViewModel
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.functions.tallalia.JunkCleanActivity
import com.example.antivirus.applock.clean.functions.suggestion.SuggestionActivity
import java.text.DecimalFormat
import java.text.Format
import app.zenbebex.JunkScanner
import app.scan.model.AppManagers
import notification.NotificationHelper
import app.size.SizeValue
import app.util.PrefsHelper
import model.AppEntity

suspend fun autoCleanNotificationCoroutine(scanScheduler: ScanScheduler) {
    val zenneFen = (AppManagers.autoCleanJunkFile as JunkScanner).scan()
    val cacheResult = (AppManagers.autoAppManager as CleanViewModel).pollUntilDone()
    var cacheTotalSize = 0L
    for (cacheApp in cacheResult.listCacheApps) {
        // Entries that are not AppEntity add nothing to the cache total.
        cacheTotalSize += (cacheApp as? AppEntity)?.cacheSize ?: 0L
    }
    val context = scanScheduler.context
    val totalJunkSize =  zenneFen.sizes.sum() + cacheTotalSize

    val remoteViews: RemoteViews
    // Only an exact zero takes the prebuilt layout, which carries no size text.
    if (totalJunkSize == 0L) {
        remoteViews =
            NotificationHelper.buildRemoteViews(
                context.packageName,
                R.drawable.main_auto_clean_icon,
                context.getString(R.string.main_auto_clean),
                context.getString(R.string.notification_txt_auto_clean),
                context.getString(R.string.notification_txt_view),
                R.drawable.notification_action_btn_green_background,
            )
    } else {
        // Prints at most two decimals and drops trailing zeros, e.g. 2.5 or 1.23.
        val df: Format = DecimalFormat("#.##")

        // Đơn vị mặc định
        var unit = " B"

        val size: SizeValue
        // A total whose Int conversion is -1 is shown as -1 bytes with no unit conversion.
        if (totalJunkSize.toInt() == -1) {
            size = SizeValue(-1f, " B")
        } else {
            // Quy đổi kích thước sang đơn vị phù hợp
            var value = totalJunkSize / 1000f
            // Units step by 1000: 2,500,000 bytes gives 2500 KB, then 2.5 MB; 0.0025 GB is not
            // over 1, so MB stays.
            if (value > 1) {
                unit = " KB"
            } else {
                // At 1000 bytes or fewer the value falls back to bytes, so 800 stays 800 B and the
                // MB and GB checks also fail.
                value = totalJunkSize.toFloat()
            }

            val megabytes = value / 1000
            if (megabytes > 1) {
                unit = " MB"
                value = megabytes
            }

            val gigabytes = megabytes / 1000
            if (gigabytes > 1) {
                unit = " GB"
                value = gigabytes
            }

            size = SizeValue(value, unit)
        }

        remoteViews = RemoteViews(context.packageName, R.layout.notification_auto_clean_layout)
        remoteViews.setImageViewResource(
            R.id.notification_icon,
            R.drawable.main_auto_clean_icon,
        )
        remoteViews.setTextViewText(
            R.id.notification_title,
            context.getString(R.string.main_auto_clean),
        )
        remoteViews.setTextViewText(
            R.id.notification_text,
            context.getString(R.string.notification_txt_junk_found),
        )
        remoteViews.setTextViewText(
            R.id.notification_junk_size,
            "${df.format(size.value)} ${size.unit}"
        )
        remoteViews.setTextViewText(
            R.id.notification_btn_action,
            context.getString(R.string.notification_txt_view),
        )
        // The button background is set by calling its setBackgroundResource setter by name, which
        // turns the action button orange.
        remoteViews.setInt(
            R.id.notification_btn_action,
            "setBackgroundResource",
            R.drawable.notification_action_btn_orange_background,
        )
    }

    val notificationIntentMainActivity = Intent(context, MainActivity::class.java)
    notificationIntentMainActivity.addCategory(Intent.CATEGORY_LAUNCHER)
    notificationIntentMainActivity.action = Intent.ACTION_MAIN
    // CLEAR_TOP with SINGLE_TOP reuses an existing main activity instead of stacking a new one.
    notificationIntentMainActivity.flags =
        (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

    val notificationIntentOpenScreen =
        if (totalJunkSize == 0L) {
            Intent(context, SuggestionActivity::class.java).apply {
                putExtra("ACTION_RESOLVING_DONE_KEY", 3)
            }
        } else {
            Intent(context, JunkCleanActivity::class.java).apply {
                putExtra("open_junk_result_screen", "open_junk_result_screen")
            }
        }

    // getActivities starts both intents as one stack, so leaving the target screen returns to the
    // main activity.
    val concatIntent = PendingIntent.getActivities(
        context,
        0,
        arrayOf(notificationIntentMainActivity, notificationIntentOpenScreen),
        PrefsHelper.pendingIntentFlags(),
    )

    NotificationHelper.postNotification(
        context, "notification_auto_clean_channel_id",
        10, remoteViews,
        autoCancel = true,
        pendingIntent = concatIntent
    )
}
