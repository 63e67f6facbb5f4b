package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.lock.LockManager2

/**
 * Screen off for the app locker: every unlocked app locks again, the one on top included, whatever
 * the relock setting.
 */
class ScreenStateReceiver(private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_SCREEN_OFF) return
        LockManager2.temporarilyUnlocked.clear()
        LockManager2.currentPackage = ""
        // In state 2 the poller asks again for the locked app that is still on top.
        LockManager2.changeState(2)
    }
}
