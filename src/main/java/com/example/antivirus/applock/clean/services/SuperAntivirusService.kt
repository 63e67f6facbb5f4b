package com.example.antivirus.applock.clean.services

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.lansalor.AppHelper
import app.receiver.SystemEventReceiver
import app.scan.model.AppManagers
import app.scanner.ScanScheduler
import app.scanner.ServiceLifecycleObserver
import app.ui.holder.DispatchingLambda
import app.util.PrefsHelper
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.ApkRemovalActivity
import com.example.antivirus.applock.clean.activities.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import packages.PackageChangeCallback

/**
 * The app's long-running service: it follows the battery (ServiceLifecycleObserver), runs the
 * scheduled scans, and keeps its notification in the foreground. NOTIFICATION_ACTION_STOP_FOREGROUND
 * removes the notification and stops the service; any other start (NOTIFICATION_ACTION_START_FOREGROUND,
 * NOTIFICATION_ACTION_UPDATE_NOTIFI or none) posts it again. While it runs, a newly installed app
 * is looked up like the scanned ones (an infected one is posted, DispatchingLambda kind 4), and a
 * removed one brings up the residual junk screen when that setting is on.
 */
class SuperAntivirusService : Service(), LifecycleOwner {
    val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    private lateinit var scanScheduler: ScanScheduler

    private val appAdded = SystemEventReceiver(object : PackageChangeCallback {
        override fun invoke(packageName: String) {
            scanScheduler.scope.launch {
                val app = AppHelper.getAppInstance()
                val added = app.repository.loadPackages(packageName).firstOrNull() ?: return@launch
                app.queryClient.scanApp(added)?.let { DispatchingLambda(this@SuperAntivirusService, 4).invoke(it) }
            }
        }
    })

    private val appRemoved = SystemEventReceiver(object : PackageChangeCallback {
        override fun invoke(packageName: String) {
            if (AppManagers.lock.isResidualJunkRemovalEnabled()) {
                startActivity(Intent(this@SuperAntivirusService, ApkRemovalActivity::class.java)
                    .putExtra(Intent.EXTRA_PACKAGE_NAME, packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    })

    override fun onCreate() {
        super.onCreate()
        ServiceLifecycleObserver(this)
        scanScheduler = ScanScheduler(this)
        lifecycleRegistry.addObserver(scanScheduler)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        startAutoScanning()
        registerReceiver(appAdded, IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply { addDataScheme("package") })
        registerReceiver(appRemoved, IntentFilter(Intent.ACTION_PACKAGE_FULLY_REMOVED).apply { addDataScheme("package") })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        if (intent?.action == ACTION_STOP_FOREGROUND) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            stopSelf()
        } else {
            startForeground(NOTIFICATION_ID, buildNotification())
        }
        return START_STICKY
    }

    /** Checks the scan and clean schedules once a minute while the service runs. */
    fun startAutoScanning() {
        scanScheduler.job?.cancel()
        scanScheduler.job = scanScheduler.scope.launch {
            while (isActive) {
                scanScheduler.scheduleScans()
                delay(60_000L)
            }
        }
    }

    private fun buildNotification(): Notification {
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.app_name))
                .build()
        )
        val open = PendingIntent.getActivity(this, 0, Intent(this, MainActivity::class.java), PrefsHelper.pendingIntentFlags())
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.master_antivirus_app_small_icon)
            .setContentTitle(getString(R.string.app_name))
            .setContentIntent(open)
            .setOngoing(true)
            .build()
    }

    override fun onDestroy() {
        scanScheduler.job?.cancel()
        unregisterReceiver(appAdded)
        unregisterReceiver(appRemoved)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_STOP_FOREGROUND = "NOTIFICATION_ACTION_STOP_FOREGROUND"
        private const val CHANNEL_ID = "notification_control_channel_id"
        private const val NOTIFICATION_ID = 19
    }
}
