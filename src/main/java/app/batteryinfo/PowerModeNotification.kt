package app.batteryinfo

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import notification.NotificationHelper

/** The helper itself, as the collector passes it on. */
val NotificationHelper.instance: NotificationHelper get() = this

/**
 * Shows [views] as notification [id] in channel [channelId] (created as [channelName] when missing).
 * [showWhen] and [priority] left null keep the builder's defaults; [mask] marks defaulted arguments.
 */
fun NotificationHelper.showNotification(
    helper: NotificationHelper,
    context: Context,
    channelId: String,
    id: Int,
    views: RemoteViews,
    icon: Int,
    showWhen: Boolean?,
    priority: Int?,
    number: Int,
    pendingIntent: PendingIntent?,
    channelName: String,
    mask: Int,
) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(channelId) == null) {
        manager.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT))
    }
    val builder = helper.buildNotification(context, channelId, icon, number, pendingIntent, showWhen, priority, views)
    try {
        manager.notify(id, builder.build())
    } catch (e: SecurityException) {
        // Notifications are not allowed (no POST_NOTIFICATIONS grant): nothing is shown.
    }
}
