/*
 * Runs one of four BatteryInfoScreen callbacks: 0 goes to the scanning screen, 1 builds the
 * BatteryAdapter, 2 goes to the power-save screen, and any other type opens the capacity dialog.
 * Type 1 builds instances of this class with types 2 and 3 as the adapter listener's callbacks, so
 * those rows call back into this class.
 */
package app.batteryinfo

import app.battery.ui.BatteryAdapter
import app.battery.BatteryListener
import app.battery2.BatteryCapacityDialog
import com.eliteantivirus.booster.applock.R.id as ViewIds
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.battery_info.BatteryInfoScreen
import app.looping.CursorUtil
import app.ui.ads.AdUtils

// The type selects which screen callback this instance performs.
class BatteryInfoAction(val screen: BatteryInfoScreen, val type: Int) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> {
            // After the interstitial, Optimize goes on to the drain-app scan.
            CursorUtil.navigateSafely(AdUtils.navController(screen), ViewIds.battery_saver_scanning_screen)
            Unit
        }
        1 -> {
            BatteryAdapter(BatteryListener(
                GoToResultFunction(screen),
                BatteryInfoAction(screen, 2),
                BatteryInfoAction(screen, 3)
            ))
        }
        2 -> {
            CursorUtil.navigateSafely(
                AdUtils.navController(screen),
                ViewIds.action_batteryInfoScreen_to_powerSaveScreen,
                null, null, null
            )
            Unit
        }
        else -> {
            val context = screen.requireContext()
            // The dialog starts from the current status capacity, or 0 before any status arrives.
            // Its result goes to BatteryInfoConsumer type 2, which lands in that class's else
            // branch and stores the capacity.
            BatteryCapacityDialog(context,
                screen.viewModel.batteryStatus.value?.capacity ?: 0,
                BatteryInfoConsumer(screen, 2)
            ).show()
            Unit
        }
    }

}
