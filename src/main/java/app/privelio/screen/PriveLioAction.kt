/*
 * Carries out one step of the duplicate photo screen per actionId: opening a feature launcher,
 * going back, switching between the empty and results views, or checking for a finished result.
 * Steps 2 and 3 both rerun scanDuplicates(false) and mirror each other, showing either the empty
 * view or the footer. Step 4 hands step 5 to d0_2.D as a lambda, and step 5 posts an event only
 * when the view model reports the result ready.
 */
package app.privelio.screen

import android.view.View
import androidx.work.d0_2
import ads.ui.Callback
import app.ads.CleanResultEvent
import app.features.FeatureLauncher
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.privelio.screens.PriveLioMainScreen
import app.launcher.CoroutineLauncher

/**
 * Dispatches one screen step per actionId. Ids are shared with callers: PriveLioCallback
 * posts 2 and 3, and case 4 schedules id 5.
 */
class PriveLioAction(
    private val screen: PriveLioMainScreen,
    private val actionId: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (actionId) {
            0 -> {
                // The new FeatureLauncher is returned as the result; every other step returns
                // Unit.
                FeatureLauncher(screen)
            }

            1 -> {
                screen.handleBack()
                Unit
            }

            2 -> {
                screen.scanDuplicates(false)
                // binding!! throws if the screen's binding is null.
                screen.binding!!.emptyFeature.visibility = View.VISIBLE
                screen.binding!!.footerLayout.visibility = View.GONE
                screen.binding!!.emptyFeature.apply {
                    setFeatureController(screen.lazyHelper)
                    setEmptyContent(screen.getString(R.string.no_duplicate_photos_found))
                    setEmptyIcon(R.drawable.no_duplicate_icon)
                }
                Unit
            }

            3 -> {
                screen.scanDuplicates(false)
                screen.binding!!.emptyFeature.visibility = View.GONE
                screen.binding!!.footerLayout.visibility = View.VISIBLE
                Unit
            }

            4 -> {
                // Throws if the screen has no base activity.
                val activity = screen.baseActivity!!
                d0_2.D(
                    activity,
                    { PriveLioAction(screen, 5)() },
                    Callback(15)
                )
                Unit
            }

            else -> {
                // Without an activity, nothing is launched.
                val activity = screen.baseActivity
                if (activity != null) {
                    CoroutineLauncher.scopeOf(screen).launchTask {
                        // A CleanResultEvent with id 11 is posted under the given key only when
                        // isResultReady is true; otherwise the task ends without posting.
                        if (screen.viewModel.isResultReady(activity)) {
                            CoroutineLauncher.postEvent(
                                activity,
                                "48e2ad60-d831-4013-a92d-ac8e0041ec75",
                                CleanResultEvent(11, screen, activity)
                            )
                        }
                    }
                }
                Unit
            }
        }
    }
}
