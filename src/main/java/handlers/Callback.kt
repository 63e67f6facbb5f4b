package handlers

import android.widget.Toast
import app.lock.LockManager2
import com.eliteantivirus.booster.applock.R

/** Runs once the lock screen reports back, by [kind]: 5 confirms a changed security question. */
class Callback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> {
                LockManager2.securityCallback = null
                Toast.makeText(LockManager2.appContext, R.string.app_locker_security_question_changed, Toast.LENGTH_SHORT).show()
            }
            else -> throw IllegalArgumentException("Callback kind $kind")
        }
    }
}
