package app.antivirus.activity

import app.dialog2.FeedbackDialog
import app.launcher.CoroutineLauncher
import com.example.antivirus.applock.clean.activities.MainActivity

/**
 * Type 0 hands the activity and a fixed id to [CoroutineLauncher.runOnce]
 * with a type 1 action as follow-up; any other type shows a [FeedbackDialog]
 * while the activity is still alive.
 */
class MainActivityAction(
    private val activity: MainActivity,
    private val type: Int
) : Function0<Unit> {

    @Override
    override operator fun invoke() {
        when(type) {
            0
            -> {
                // Passes the fixed id to runOnce with a type 1 action as the follow-up.
                CoroutineLauncher.runOnce(
                    activity,
                    "5e3d362b-d79c-4796-8fae-b348bec0f302",
                    MainActivityAction(activity, 1)
                )
            }
            else -> {
                // Skips the dialog once the activity is finishing or destroyed, because a window
                // cannot be shown on a dead activity.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.dialog = FeedbackDialog(activity, LambdaDispatcher(activity, 0))
                    activity.dialog!!.show()
                }
            }
        }
    }
}
