package com.example.antivirus.applock.clean.services

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.notification2.NotificationHandler
import app.scanner.clearableNotificationCanceller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The notification cleaner: each posted notification of a locked app is stored by
 * [notificationFilter] and taken off the status bar (see clearableNotificationCanceller).
 */
class LockNotificationListenerService : NotificationListenerService() {
    /** Which packages' notifications are taken in, and where they are kept. */
    val notificationFilter = NotificationHandler()

    // The filter reads and stores through the database, which Room keeps off the main thread; one
    // notification at a time, so each summary counts the ones stored before it.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        scope.launch { clearableNotificationCanceller(sbn, this@LockNotificationListenerService, sbn.packageName, false) }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
