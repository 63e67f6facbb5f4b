package powernotification

import android.content.Context
import app.batteryinfo.BatteryNotificationCollector
import app.powerconfig.PowerMode

/** Posts the "mode X is on" notification (BatteryNotificationCollector type 4) for a power mode just applied. */
class PowerModeNotifier(val context: Context) {
    suspend fun notifyMode(mode: PowerMode) = BatteryNotificationCollector(this, 4).emit(mode)
}
