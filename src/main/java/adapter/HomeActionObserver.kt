/*
 * Turns a single observed value into one home-screen reaction, chosen by the callbackId fixed at
 * construction. The instance is itself a function of one argument, so it can be passed wherever an
 * (Any?) -> Unit observer is expected. invoke casts the argument to Boolean and then branches.
 * Most branches act only when the value is true, usually by passing a NavigationAction or
 * ScreenAction to the fragment's runWithDebounce. Branches 12 to 17 ignore the value and show a
 * permission dialog instead, guarded against duplicates and against a finishing activity.
 */
package adapter

import base.ScreenAction
import app.looping.AdsLoader
import app.commonutil.MiscUtils as AppHelper
import app.base.NavigationAction
import app.callbacks.AppPermissionDialog
import app.callbacks.BigFilePermissionDialog
import app.launcher.CoroutineLauncher
import kotlinx.coroutines.launch

/**
 * callbackId picks the branch for every call; any id above 24, or below 0, falls through to the
 * else branch and navigates with code 25.
 */
class HomeActionObserver(
    private val fragment: MainFeaturesFragment,
    private val callbackId: Int
) : (Any?) -> Unit {
    /**
     * The cast throws when arg is null or not a Boolean, so this observer only fits sources that
     * emit non-null Booleans.
     */
    override fun invoke(arg: Any?) {
        // The observed LiveData delivers a Boolean.
        val value = arg as Boolean

        // A false value does nothing in every branch except 12 to 17, which never read it.
        when (callbackId) {
            0 -> {
                if (value) fragment.runWithDebounce(NavigationAction(17, fragment))
            }

            1 -> {
                if (value) fragment.runWithDebounce(ScreenAction(0, fragment))
            }

            2 -> {
                if (value) fragment.runWithDebounce(NavigationAction(18, fragment))
            }

            3 -> {
                if (value) fragment.runWithDebounce(NavigationAction(23, fragment))
            }
            4 -> {
                if (value) {
                    CoroutineLauncher.scopeOf(fragment).launch(block = FragmentRefreshJob(fragment))
                }
            }

            5 -> {
                if (value) fragment.runWithDebounce(ScreenAction(1, fragment))
            }

            6 -> {
                if (value) AdsLoader.loadAds(fragment.resumeListener)
            }
            7 -> {
                if (value) fragment.syncTask.start()
            }

            8 -> {
                if (value) fragment.stateListener.requestStoragePermission()
            }

            9 -> {
                if (value) fragment.layoutTask.refresh()
            }

            10 -> {
                if (value) com.bumptech.glide.requestWifiPermission(fragment.configListener)
            }
            11 -> {
                if (value) fragment.runWithDebounce(NavigationAction(22, fragment))
            }

            12 -> {
                // The tag lookup stops a second copy from being stacked once one has been added,
                // and the isFinishing check keeps a dialog off an activity that is closing.
                if (fragment.requireActivity().supportFragmentManager.findFragmentByTag(
                        AppPermissionDialog::class.java.name
                    ) == null
                    && !fragment.requireActivity().isFinishing()
                ) {
                    // FeatureStateAction gets code 1 here and 2 in the next branch. It becomes the
                    // dialog's callback, so that code is the only thing that tells the two
                    // AppPermissionDialog cases apart.
                    val stateAction = FeatureStateAction(fragment, 1)
                    val dialog = AppPermissionDialog()
                    dialog.callback = stateAction
                    dialog.show(
                        fragment.requireActivity().supportFragmentManager,
                        AppPermissionDialog::class.java.name
                    )
                }
            }

            13 -> {
                if (fragment.requireActivity().supportFragmentManager.findFragmentByTag(
                        AppPermissionDialog::class.java.name
                    ) == null
                    && !fragment.requireActivity().isFinishing()
                ) {
                    val stateAction = FeatureStateAction(fragment, 2)
                    val dialog = AppPermissionDialog()
                    dialog.callback = stateAction
                    dialog.show(
                        fragment.requireActivity().supportFragmentManager,
                        AppPermissionDialog::class.java.name
                    )
                }
            }

            14 -> {
                // Branches 14 to 17 share BigFilePermissionDialog and its tag, so while one of
                // their dialogs is attached the others are skipped. Only the FeatureStateAction
                // code differs: 0, 5, 4 and 3. Branches 12 and 13 likewise share one tag.
                if (fragment.requireActivity().supportFragmentManager.findFragmentByTag(
                        BigFilePermissionDialog::class.java.name
                    ) == null
                    && !fragment.requireActivity().isFinishing()
                ) {
                    val stateAction = FeatureStateAction(fragment, 0)
                    val dialog = BigFilePermissionDialog()
                    dialog.callback = stateAction
                    dialog.show(
                        fragment.requireActivity().supportFragmentManager,
                        BigFilePermissionDialog::class.java.name
                    )
                }
            }

            15 -> {
                if (fragment.requireActivity().supportFragmentManager.findFragmentByTag(
                        BigFilePermissionDialog::class.java.name
                    ) == null
                    && !fragment.requireActivity().isFinishing()
                ) {
                    val stateAction = FeatureStateAction(fragment, 5)
                    val dialog = BigFilePermissionDialog()
                    dialog.callback = stateAction
                    dialog.show(
                        fragment.requireActivity().supportFragmentManager,
                        BigFilePermissionDialog::class.java.name
                    )
                }
            }

            16 -> {
                if (fragment.requireActivity().supportFragmentManager.findFragmentByTag(
                        BigFilePermissionDialog::class.java.name
                    ) == null
                    && !fragment.requireActivity().isFinishing()
                ) {
                    val stateAction = FeatureStateAction(fragment, 4)
                    val dialog = BigFilePermissionDialog()
                    dialog.callback = stateAction
                    dialog.show(
                        fragment.requireActivity().supportFragmentManager,
                        BigFilePermissionDialog::class.java.name
                    )
                }
            }
            17 -> {
                if (fragment.requireActivity().supportFragmentManager.findFragmentByTag(
                        BigFilePermissionDialog::class.java.name
                    ) == null
                    && !fragment.requireActivity().isFinishing()
                ) {
                    val stateAction = FeatureStateAction(fragment, 3)
                    val dialog = BigFilePermissionDialog()
                    dialog.callback = stateAction
                    dialog.show(
                        fragment.requireActivity().supportFragmentManager,
                        BigFilePermissionDialog::class.java.name
                    )
                }
            }

            18 -> {
                if (value) fragment.runWithDebounce(NavigationAction(15, fragment))
            }
            19 -> {
                if (value) fragment.runWithDebounce(NavigationAction(24, fragment))
            }

            20 -> {
                if (value) fragment.runWithDebounce(NavigationAction(29, fragment))
            }
            21 -> {
                if (value) {
                    // Returns before requireActivity, which throws when the fragment is not
                    // attached. With no context, the app list is not collected and no navigation
                    // happens.
                    if (fragment.context == null) return
                    val activity = fragment.requireActivity()
                    val host = fragment
                    // collectUserApps is called before runWithDebounce receives navigation code
                    // 26.
                    AppHelper.collectUserApps(activity, host)
                    fragment.runWithDebounce(NavigationAction(26, fragment))
                }
            }

            22 -> {
                if (value) fragment.runWithDebounce(NavigationAction(27, fragment))
            }
            23 -> {
                if (value) fragment.runWithDebounce(NavigationAction(19, fragment))
            }
            24 -> {
                if (value) fragment.runWithDebounce(NavigationAction(21, fragment))
            }
            else -> {
                if (value) fragment.runWithDebounce(NavigationAction(25, fragment))
            }
        }
    }
}
