package app.notification2

import android.content.Context
import model.AppInfo
import notification.NotificationHelper

/**
 * The locked-notification summary: [count] hidden notifications and the icons of the latest apps,
 * in the hidden-notifications layout.
 */
fun NotificationHelper.showNotification(context: Context, count: Int, apps: List<AppInfo>?) =
    showCallBlockedNotification(context, count, apps)
