package app.listener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.battery4.BatteryMonitor

/**
 * The power saver's battery receiver ([kind] 16, owner a [BatteryMonitor]): each battery broadcast becomes
 * the monitor's latest status and may switch the power mode.
 */
class AppListener(private val owner: Any, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val monitor = owner as BatteryMonitor
        val status = monitor.readStatus(intent) ?: return
        monitor.lastStatus = status
        monitor.statusChannel.trySend(status)
        monitor.updateLimit(status)
    }
}
