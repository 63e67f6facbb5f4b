package base

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.eliteantivirus.booster.applock.R

/** A deferred step of a screen, picked by kind: 12 leaves the notification cleaner's introduction for its main screen. */
class ScreenAction(private val kind: Int, private val screen: Fragment) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> screen.findNavController().navigate(R.id.go_to_lock_notification_main_screen)
        }
    }
}
