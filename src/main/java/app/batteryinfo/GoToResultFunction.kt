/*
 * Navigates from BatteryInfoScreen to the battery saver result screen when invoked. The receiver
 * is held as Any and cast, so any other object throws ClassCastException.
 */
package app.batteryinfo

import com.eliteantivirus.booster.applock.R.id as ViewIds
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.battery_info.BatteryInfoScreen
import app.looping.CursorUtil
import app.ui.ads.AdUtils

class GoToResultFunction(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        val screen = receiver as BatteryInfoScreen
        CursorUtil.navigateSafely(
            AdUtils.navController(screen),
            ViewIds.action_batteryInfoScreen_to_battery_saver_result_screen,
            null, null, null
        )
    }

}
