/*
 * Yields the value or runs the step a junk-scanning screen needs, chosen by the index fixed at
 * construction. Index 0 builds a ProgressCleanViewModel. Indexes 1 to 4 and any other run an
 * action on the screen and yield Unit: a command, the permission check, handing JunkScanningTask
 * to the screen's lifecycle scope, opening the next screen with a transition bundle, or binding ad
 * views. The result is cast unchecked to T, so the caller's T must match the index.
 */
package app.tallalia.callbacks

import app.actions.BundleAction
import app.callbacks.ScreenCommand
import app.launcher.CoroutineLauncher
import app.junk.ProgressCleanViewModel
import app.host.AppPermissionHolder as PermissionUtils
import app.ui.ads.AdUtils
import app.util2.AppHelper
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen

@Suppress("UNCHECKED_CAST")
class JunkScanningAction<T>(
    private val mScreen: TallaLiaScanningScreen,
    private val index: Int
) : () -> T {

    override fun invoke(): T {
        return (when (TallaLiaScanningScreen.INITIAL_STATE) {
            else -> {
                when (index) {
                    0 -> {
                        // The flag is true only when the arguments hold the key
                        // open_junk_result_screen with that same string as its value. No arguments
                        // or no key give false.
                        ProgressCleanViewModel(
                            mScreen.arguments?.getString("open_junk_result_screen") == "open_junk_result_screen",
                            mScreen.requireActivity().application
                        )

                    }
                    1 -> {
                        mScreen.runCommand(ScreenCommand(17))
                        Unit
                    }
                    2 -> {
                        mScreen.viewModel.run {
                            // App-info access is checked first. Either failure sets statusFlags to
                            // 256: a missing app-info grant raises notGrantedEvent, and a missing
                            // storage grant raises settingsEvent. startScanIfGranted runs only
                            // when both are granted.
                            if (!PermissionUtils.isQueryAppInfoGranted()) {
                                statusFlags = 256
                                notGrantedEvent.value = true
                            } else if (PermissionUtils.isStorageGranted()) {
                                startScanIfGranted()
                            } else {
                                statusFlags = 256
                                settingsEvent.value = true
                            }
                        }
                        Unit
                    }
                    3 -> {
                        CoroutineLauncher.lifecycleScopeOf(mScreen)
                            .e(JunkScanningTask(mScreen))
                        Unit
                    }
                    4 -> {
                        val activity = mScreen.getBaseActivity()
                        if (activity != null) {
                            val sceneTransitionBundle = AppHelper.makeSceneTransitionOptions(
                                activity,
                                s0.b_2(mScreen.binding!!.rootLayout, "JUNK_FILE_CLEANER_BODY")
                            ).options.toBundle()
                            // A null bundle skips the size but is still passed on; otherwise
                            // total_file_size_clean starts at 0.
                            sceneTransitionBundle?.putLong("total_file_size_clean", 0L)
                            CoroutineLauncher.runWithActivity(
                                activity,
                                BundleAction(12, mScreen, sceneTransitionBundle)
                            )
                        }
                        Unit
                    }
                    else -> {
                        AdUtils.bindViews(
                            mScreen,
                            mScreen.binding!!.overlayView,
                            mScreen.binding!!.rootLayout,
                            mScreen.binding!!.bottomDividerView,
                            mScreen.binding!!.dividerView
                        )
                        Unit
                    }
                }
            }
        }) as T

    }
}
