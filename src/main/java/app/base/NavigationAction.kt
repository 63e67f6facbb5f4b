/*
 * A function object that picks one screen action by caseIndex and runs it against the given
 * fragment. Most cases navigate through CursorUtil with the fragment's nav controller and a fixed
 * destination id; a few start activities or finish the host, and case 0 releases the action held
 * back by runWhenCancelDone. Instances carry fixed indexes: goToSettingScreen runs
 * NavigationAction(2, f) to open settings, and showCancellable sets NavigationAction(0, this) as
 * its dialog's dismiss listener.
 */
package app.base

import android.content.Intent
import analytics.Analytics
import app.looping.CursorUtil
import app.ui.ads.AdUtils
import com.eliteantivirus.booster.applock.R.id as ViewIds
import com.example.antivirus.applock.clean.functions.appmanager.AppManagerActivity
import com.example.antivirus.applock.clean.functions.bigfilecleaner.BigFileActivity
import com.example.antivirus.applock.clean.functions.clipboardmanager.screens.ClipboardActivity
import com.example.antivirus.applock.clean.functions.drarotor.DraroTorActivity

class NavigationAction(val caseIndex: Int, val fragment: BaseFragment2) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // The cancellable dialog is gone: run the action that was held back meanwhile
                fragment.awaitingCancel = false
                // The pending action runs before it is cleared; if it calls runWhenCancelDone
                // again, awaitingCancel is already false, so that call runs at once instead of
                // being stored.
                fragment.pendingAction?.invoke()
                fragment.pendingAction = null
            }
            // Nothing happens when the fragment is detached and activity is null.
            1 -> fragment.activity?.finish()
            // Cases like this pass only a destination id, with the other three arguments null; the
            // id is the only thing that differs between them.
            2 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.go_to_setting_screen, null, null, null)
            3 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.go_to_manager_screen, null, null, null)
            4 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.go_to_list_intruders_screen, null, null, null)
            5 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.go_to_list_audio_screen, null, null, null)
            6 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.go_to_list_video_screen, null, null, null)
            7 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.go_to_list_document_screen, null, null, null)
            8 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.go_to_list_photo_screen, null, null, null)
            9 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.go_to_list_other_screen, null, null, null)
            10 -> {
                // requireContext throws IllegalStateException when the fragment has no context.
                fragment.startActivity(
                    Intent(fragment.requireContext(), AppManagerActivity::class.java).apply {
                        putExtra("KEY_GO_TO_APP_MANAGER_FORM_BIG_FILE", 100)
                    }
                )
            }
            11 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.go_to_clipboard_setting_screen, null, null, null)
            12 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.go_to_lock_notification_main_screen, null, null, null)
            13 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.go_back_to_notification_introduction_screen, null, null, null)
            14 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.go_to_lock_notification_app_setting_screen, null, null, null)
            15 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.auto_clean_navigation, null, null, null)
            16 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.goto_virus_scanner_navigation, null, null, null)
            17 -> {
                // The event is logged with the fixed source Home before navigating; cases 18, 22
                // and 26 follow the same pattern.
                Analytics.logAppLockOpened("Home")
                CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.app_lock_navigation, null, null, null)
            }
            18 -> {
                // Without a context, both the log and the activity start are skipped.
                fragment.context?.let {
                    Analytics.logBigFileOpened("Home")
                    BigFileActivity.Companion.start(it)
                }
            }
            19 -> {
                fragment.context?.let {
                    DraroTorActivity.Companion.start(it)
                }
            }
            20 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.file_scanner_navigation, null, null, null)
            21 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.cpu_cooler_navigation, null, null, null)
            22 -> {
                Analytics.logAppManagerOpened("Home")
                CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.app_manager_navigation, null, null, null)
            }
            23 -> {
                fragment.context?.let {
                    ClipboardActivity.Companion.start(it)
                }
            }
            24 -> {
                CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.action_main_screen_to_auto_scan_navigation, null, null, null)
            }
            25 -> CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.memory_booster_navigation, null, null, null)
            26 -> {
                Analytics.logTallaLiaOpened("Home")
                CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.junk_cleaner_navigation, null, null, null)
            }
            27 -> {
                CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.wifi_security_navigation, null, null, null)
            }
            28 -> {
                val destination = AdUtils.navController(fragment).currentDestination
                // Navigates only when the current destination is not main_screen, so a call made
                // while it is current does nothing; a null destination still navigates.
                if (destination == null || destination.id != ViewIds.main_screen) {
                    CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.action_splash_fragment_to_main_screen, null, null, null)
                }
            }
            else -> {
                // Any index not matched above, including negatives and values over 28, opens the
                // private browser.
                CursorUtil.navigate(AdUtils.navController(fragment), ViewIds.action_main_screen_to_private_browser_navigation, null, null, null)
            }
        }
    }
}
