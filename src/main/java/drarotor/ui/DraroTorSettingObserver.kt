/*
 * Routes LiveData values to the app-setting screen by the type given at construction. Type 0 shows
 * the loading icon for a scan state, 1 submits the entry list, and 2 stores and shows the overall
 * check state. Type 3 asks to confirm locking or unlocking one app, and 4 asks to confirm hiding
 * or showing every app's notifications. Any other type formats the header counts. Each confirm
 * dialog is shown through the child fragment manager under the tag "ConfirmDialog", with the
 * listener chosen in its branch.
 */
package drarotor.ui

import android.view.View
import common.AdsConfig
import state.JunkScanState
import db.CheckState
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.drarotor.screens.DraroTorAppSettingScreen
import drarotor.model.DraroTorAction
import drarotor.model.DraroTorEntry

class DraroTorSettingObserver(
    private val screen: DraroTorAppSettingScreen,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Any>
                screen.adapter.submitList(list)
            }
            2 -> {
                // A null state counts as NO_CHECK and leaves the toggle unchecked.
                val checkState = value as CheckState?
                screen.checkType = checkState ?: CheckState.NO_CHECK
                screen.binding!!.toggle.isChecked = checkState == CheckState.ALL_CHECK
            }
            4 -> {
                // HIDE and SHOW pick the screen's lock-all or unlock-all listener; any other
                // action, or null, throws NoWhenBranchMatchedException.
                when (value as DraroTorAction?) {
                    DraroTorAction.HIDE -> {
                        AdsConfig.createConfirmDialog(
                            screen.getString(R.string.lock_notification),
                            screen.getString(R.string.notification_from_all_apps_will_be_hidden)
                        ).apply {
                            // Confirming applies to all apps at once through the screen's shared
                            // listener.
                            setActionListener(screen.lockAllListener)
                        }.show(screen.childFragmentManager, "ConfirmDialog")
                    }
                    DraroTorAction.SHOW -> {
                        AdsConfig.createConfirmDialog(
                            screen.getString(R.string.unlock_notification),
                            screen.getString(R.string.notification_from_all_apps_will_not_be_hidden)
                        ).apply {
                            setActionListener(screen.unlockAllListener)
                        }.show(screen.childFragmentManager, "ConfirmDialog")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                // The value must be a non-null DraroTorEntry, and its appInfo.locked flag picks
                // the prompt.
                val entry = value as DraroTorEntry
                when {
                    // A locked app gets the unlock prompt, whose callback type 0 runs
                    // insertNotification. An unlocked app gets the lock prompt with type 1, which
                    // runs deleteNotification.
                    entry.appInfo.locked -> {
                        AdsConfig.createConfirmDialog(
                            screen.getString(R.string.unlock_notification),
                            screen.getString(R.string.notification_from_this_app_will_not_be_hidden)
                        ).apply {
                            setActionListener(ConfirmDialogCallback(screen, entry, 0))
                        }.show(screen.childFragmentManager, "ConfirmDialog")
                    }
                    else -> {
                        AdsConfig.createConfirmDialog(
                            screen.getString(R.string.lock_notification),
                            screen.getString(R.string.notification_from_this_app_will_be_hidden)
                        ).apply {
                            setActionListener(ConfirmDialogCallback(screen, entry, 1))
                        }.show(screen.childFragmentManager, "ConfirmDialog")
                    }
                }
            }
            0 -> {
                // closeIcon is visible and the animation runs only while SCANNING; any other
                // state, including null, throws NoWhenBranchMatchedException.
                when (value as JunkScanState?) {
                    JunkScanState.SCANNING -> {
                        screen.binding!!.closeIcon.visibility = View.VISIBLE
                        screen.animatable?.start()
                    }
                    JunkScanState.DONE -> {
                        screen.binding!!.closeIcon.visibility = View.INVISIBLE
                        screen.animatable?.stop()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Fallback for every type not matched above. It expects a Pair of Numbers, each
                // truncated by toInt, so (3, 12) fills the header format's two arguments with 3
                // and 12.
                val counts = value as Pair<*, *>
                val first = (counts.first as Number).toInt()
                val second = (counts.second as Number).toInt()
                val formattedTitle = String.format(
                    screen.context?.getString(R.string.lock_notification_main_screen_header).toString(),
                    first, second
                )
                screen.binding!!.headerText.text = formattedTitle
            }
        }
    }
}
