/*
 * Builds the shuffled home feature list and opens each feature's screen from a host fragment,
 * running a caller callback after the launch. openFeature either starts a screen directly or wraps
 * the launch in a FeatureLaunchAction. A wrapped launch runs at once when its permission checks
 * pass. Otherwise a dialog is shown, and its callback is another FeatureLaunchAction that requests
 * the permissions before handing the launch on. typeLabel is passed to every analytics event.
 */
package app.features

import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import analytics.Analytics
import app.antivirus.settings.HomeAction
import app.callbacks.AppPermissionDialog
import app.callbacks.BigFilePermissionDialog
import app.callbacks.PacketUsageStatsDialog
import app.feature.FeatureItem
import app.ui.ads.AdUtils
import app.source.FeatureType
import com.bumptech.glide.listOfElements
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.autoclean.screens.AutoCleanActivity
import com.example.antivirus.applock.clean.functions.autoscan.screens.AutoScanActivity
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatteryActivity
import com.example.antivirus.applock.clean.functions.clipboardmanager.screens.ClipboardActivity
import com.example.antivirus.applock.clean.functions.drarotor.DraroTorActivity
import com.example.antivirus.applock.clean.functions.midafen.MidaFenActivity
import com.example.antivirus.applock.clean.functions.belrilio.VirusScanActivity
import com.example.antivirus.applock.clean.functions.wifiscanner.WifiScannerActivity
import kp.n_2

class FeatureLauncher(
    @JvmField val fragment: Fragment,
    val type: FeatureType,
) {
    /**
     * The secondary constructor uses FeatureType.Empty, so its events are tagged "Empty".
     */
    constructor(fragment: Fragment) : this(fragment, FeatureType.Empty)

    /**
     * Holds a fixed string for each FeatureType, which is passed to the Analytics events here and
     * in FeatureLaunchAction.
     */
    val typeLabel: String
        get() = when (type) {
            FeatureType.Exit -> "Exit"
            FeatureType.Empty -> "Empty"
            FeatureType.Suggestion -> "Suggestion"
        }

    companion object {
        /**
         * Returns the thirteen home features in a new random order on each call, because the list
         * is shuffled before the n_2 helpers process it with the argument 4.
         */
        fun getFeatureItems(): List<*> {
            val features = ArrayList<FeatureItem>().apply {
                add(FeatureItem(HomeAction.VIRUS, R.string.main_virus_cleaner, R.drawable.main_shield_icon))
                add(FeatureItem(HomeAction.APP_LOCK, R.string.main_app_lock, R.drawable.main_app_lock_icon))
                add(
                    FeatureItem(
                        HomeAction.DUPLICATE_PHOTO,
                        R.string.main_duplicate_photo,
                        R.drawable.main_duplicate_photo_icon
                    )
                )
                add(
                    FeatureItem(HomeAction.CLEAN_BIGFILE, R.string.main_clean_big_file, R.drawable.main_clear_big_file_icon)
                )
                add(
                    FeatureItem(HomeAction.WIFI_SECURITY, R.string.main_wifi_security, R.drawable.main_wifi_security_icon)
                )
                add(FeatureItem(HomeAction.AUTO_SCAN, R.string.main_auto_scan, R.drawable.main_auto_scan_icon))
                add(FeatureItem(HomeAction.AUTO_CLEAN, R.string.main_auto_clean, R.drawable.main_auto_clean_icon))
                add(
                    FeatureItem(
                        HomeAction.PRIVATE_BROWSER,
                        R.string.main_private_browser,
                        R.drawable.main_private_browser_icon
                    )
                )
                add(FeatureItem(HomeAction.JUNK_CLEAN, R.string.main_junk_cleaner, R.drawable.main_just_clearner_icon))
                add(FeatureItem(HomeAction.NOTIFICATION, R.string.main_notification, R.drawable.main_notification_icon))
                add(FeatureItem(HomeAction.APP_MANAGER, R.string.main_app_manager, R.drawable.main_app_manager_icon))
                add(
                    FeatureItem(HomeAction.MANAGER_CLIPBOARD, R.string.main_manager_clipboard, R.drawable.main_clip_board_icon)
                )
                add(FeatureItem(HomeAction.BATTERY_INFO, R.string.battery_info, R.drawable.main_battery_info_icon))
            }
                .toMutableList()
                .apply {
                    shuffle()
                }
            return n_2.G1(n_2.K1(n_2.N1(features)), 4)
        }
    }

    /**
     * Below Android 11 (API 30, R), both legacy storage permissions must be held; from R on, the
     * result comes from AdUtils.checkAccess with code 1.
     */
    private fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            AdUtils.hasPermissions(
                fragment.activity,
                listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            )
        } else {
            AdUtils.checkAccess(fragment.activity, 1, null, null).isAllowed
        }
    }

    fun openFeature(feature: HomeAction, callback: () -> Unit) {
        // With no attached activity, nothing opens and the callback never runs; the !! uses in the
        // branches below depend on this check.
        fragment.activity ?: return

        when (feature) {
            // Virus scan and Wi-Fi security start with FLAG_ACTIVITY_CLEAR_TOP, so an instance
            // already in the task is brought forward and the activities above it are cleared,
            // instead of a second copy being stacked.
            HomeAction.VIRUS -> {
                Analytics.VirusCleanerOpen(typeLabel)
                val activity = fragment.activity!!
                val intent = Intent(activity, VirusScanActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
                callback()
            }

            // Junk clean and app manager need storage permission plus access 3 before they open;
            // big file and duplicate photo need only storage permission.
            HomeAction.JUNK_CLEAN -> {
                withStoragePermission(FeatureLaunchAction(this, callback, 3))
            }

            HomeAction.CLEAN_BIGFILE -> {
                withOverlayPermission(FeatureLaunchAction(this, callback, 0))
            }

            HomeAction.BATTERY_INFO -> {
                BatteryActivity.open(fragment.activity!!)
                callback()
            }

            HomeAction.WIFI_SECURITY -> {
                val activity = fragment.activity!!
                val intent = Intent(activity, WifiScannerActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
                callback()
            }

            HomeAction.NOTIFICATION -> {
                DraroTorActivity.open(fragment.activity!!)
                callback()
            }

            HomeAction.MANAGER_CLIPBOARD -> {
                ClipboardActivity.open(fragment.activity!!)
                callback()
            }

            HomeAction.DUPLICATE_PHOTO -> {
                withOverlayPermission(FeatureLaunchAction(this, callback, 4))
            }

            HomeAction.AUTO_CLEAN -> {
                AutoCleanActivity.open(fragment.activity!!)
                callback()
            }

            HomeAction.AUTO_SCAN -> {
                AutoScanActivity.open(fragment.activity!!)
                callback()
            }

            HomeAction.APP_LOCK -> {
                // Opens App Lock right away when access 3 is granted,
                // otherwise a dialog asks for it first.
                val action = FeatureLaunchAction(this, callback, 2)
                if (AdUtils.checkAccess(fragment.activity, 3, null, null).isAllowed) {
                    action()
                } else {
                    val dialog = PacketUsageStatsDialog()
                    // When the user enables from the dialog, code 7 requests access 3 and hands
                    // the App Lock launch on behind it.
                    dialog.onEnable = FeatureLaunchAction(this, action, 7)
                    AdUtils.showDialog(dialog, fragment.activity)
                }
            }

            HomeAction.PRIVATE_BROWSER -> {
                MidaFenActivity.open(fragment.activity!!)
                callback()
            }

            HomeAction.APP_MANAGER -> {
                withStoragePermission(FeatureLaunchAction(this, callback, 1))
            }

            else -> {
            }
        }
    }

    /**
     * Gates the launch on hasStoragePermission alone: it runs the action at once if that passes,
     * otherwise it shows BigFilePermissionDialog, whose code 5 callback requests storage
     * permission with the action as its callback.
     */
    private fun withOverlayPermission(action: FeatureLaunchAction) {
        if (hasStoragePermission()) {
            action()
        } else {
            val dialog = BigFilePermissionDialog()
            dialog.callback = FeatureLaunchAction(this, action, 5)
            AdUtils.showDialog(dialog, fragment.activity)
        }
    }

    /**
     * Runs the launch only when both storage permission and access 3 are held; if either is
     * missing, AppPermissionDialog is shown, and its code 6 callback requests access 3 and then
     * storage permission before handing the launch on.
     */
    private fun withStoragePermission(action: FeatureLaunchAction) {
        if (hasStoragePermission() &&
            AdUtils.checkAccess(fragment.activity, 3, null, null).isAllowed
        ) {
            action()
        } else {
            val dialog = AppPermissionDialog()
            dialog.callback = FeatureLaunchAction(this, action, 6)
            AdUtils.showDialog(dialog, fragment.activity)
        }
    }

    /**
     * The request is given a DeferredAction that wraps the callback with code 0.
     */
    fun requestStoragePermission(callback: () -> Unit) {
        val action = DeferredAction(this, callback, 0)
        // Before Android 11, both legacy storage permissions are requested together; from R on,
        // AdUtils.requestPermission is used with code 1, the same code hasStoragePermission
        // checks.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            AdUtils.requestPermissions(
                fragment.activity,
                listOfElements(
                    *arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ),
                action
            )
        } else {
            AdUtils.requestPermission(fragment.activity, 1, action)
        }
    }
}
