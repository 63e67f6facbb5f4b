/*
 * Handles clicks on the detected-app screen: type 0 just closes the activity, and any other type
 * removes the app named in the intent and then closes it.
 */
package app.antivirus.activity

import android.view.View
import app.launcher.CoroutineLauncher
import app.lock.AppInfoRepository
import com.example.antivirus.applock.clean.activities.DetectedAppVirusActivity

class ActivityClickListener(
    private val activity: DetectedAppVirusActivity, private val type: Int
) : View.OnClickListener {
    @Override
    override fun onClick(v: View?) {
        when (type) {
            0 -> activity.finish()
            else -> {
                // A missing package name extra makes the click do nothing and leaves the activity
                // open.
                val packName: String = activity.getIntent().getStringExtra(
                    "PACKET_NAME_KEY"
                ) ?: return
                CoroutineLauncher.scopeOf(activity).launchTask {
                    AppInfoRepository.removeApp(activity, packName)
                    activity.finish()
                }
            }
        }
    }
}
