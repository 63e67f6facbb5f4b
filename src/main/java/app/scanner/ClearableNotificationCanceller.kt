/*
 * Cancels a posted notification only when it is clearable and not ongoing, its package is locked
 * by the service's filter, it is not from this app, no force clean was requested and the lock is
 * enabled. The filter handles it before it is cancelled.
 */
package app.scanner

import android.service.notification.StatusBarNotification
import android.text.TextUtils
import com.example.antivirus.applock.clean.services.LockNotificationListenerService
import app.scan.model.AppManagers

suspend fun clearableNotificationCanceller(
    notification: StatusBarNotification,
    service: LockNotificationListenerService,
    packageName: String?,
    forceClean: Boolean
) {
    if (!notification.isClearable || notification.isOngoing) return

    val filter = service.notificationFilter

    // A null package name throws here, before any notification is touched.
    if (!filter.isLocked(packageName!!)) return
    if (TextUtils.equals(packageName, service.applicationContext.packageName) || forceClean) return

    if ( AppManagers.lock.isEnabled().not() ) return

    try {
        filter.handleNotification(service.applicationContext, notification)
        service.cancelNotification(notification.key)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
