package power

import android.content.Context
import app.powerconfig.PowerMode
import app.util.PrefsHelper
import com.bumptech.glide.getCurrentDeviceSettings

/**
 * The settings [PowerMode] applies. Current puts back the device settings saved before the first mode was
 * applied (or keeps today's when none were saved).
 */
fun PowerMode.toConfig(context: Context): BatteryMode = when (this) {
    PowerMode.Smart -> BatteryMode(0.5f, 30_000L, null, false)
    PowerMode.MaximumStandby -> BatteryMode(0.1f, 15_000L, false, false)
    PowerMode.Sleep -> BatteryMode(0.05f, 15_000L, false, false)
    PowerMode.Current -> BatteryMode(PrefsHelper.loadBrightnessConfig() ?: getCurrentDeviceSettings(context))
}
