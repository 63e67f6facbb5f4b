/*
 * Asks for the write-settings special permission through AppHelper and hands onGranted on as the
 * continuation to run. Each of the three kinds makes the same request with the same arguments;
 * they differ only in which screen's constant they read first.
 */
package app.powersave.callbacks

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.setup.PermissionRequest
import app.util2.AppHelper
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.PowerSaveScreen
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.childs.PowerAutoSavingScreen
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.childs.PowerScheduleScreen

class PermissionGrantAction(
    private val activity: FragmentActivity,
    private val onGranted: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val initialTab = PowerSaveScreen.INITIAL_TAB
                // The activity is typed FragmentActivity but cast here, so a host that is not an
                // AppCompatActivity throws ClassCastException; ModeListHandler only builds kind 0
                // after checking for AppCompatActivity.
                AppHelper.requestSpecialPermission(PermissionRequest.WriteSetting, activity as AppCompatActivity, onGranted)
            }
            1 -> {
                val initialLevel = PowerAutoSavingScreen.INITIAL_LEVEL
                AppHelper.requestSpecialPermission(PermissionRequest.WriteSetting, activity as AppCompatActivity, onGranted)
            }
            else -> {
                val initialTab = PowerScheduleScreen.INITIAL_TAB
                AppHelper.requestSpecialPermission(PermissionRequest.WriteSetting, activity as AppCompatActivity, onGranted)
            }
        }
    }
}
