/*
 * An observer picked by kind: 0 passes an Int to the progress view. Other kinds, on true, run
 * CleanActionCallback kind 1 once the view is ready, which starts the clean animation.
 */
package app.tallalia.callbacks

import com.example.antivirus.applock.clean.functions.tallalia.screens.ProgressCleanJunkScreen

class CleanProgressCallback(val screen: ProgressCleanJunkScreen, val kind: Int) : (Any?) -> Unit {
    override fun invoke(args: Any?) {
        when (kind) {
            0 -> {
                screen.binding.progressView.setProgress(args as Int)
                return
            }
            else -> {
                if (args as Boolean)
                    screen.runWhenViewReady(CleanActionCallback(screen, 1))
                return
            }
        }
    }
}
