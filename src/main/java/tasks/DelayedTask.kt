package tasks

import com.example.antivirus.applock.clean.functions.drarotor.screens.DraroTorIntroductionScreen

/**
 * Posted on the lock-notification intro's container 2500 ms after its animations start: plays
 * the message and plane animations again while the view is still there. [kind] is the merged
 * runnable's case; the intro screen posts 26.
 */
class DelayedTask(private val screen: DraroTorIntroductionScreen, private val kind: Int) : Runnable {
    override fun run() {
        screen.replayAnimations()
    }
}
