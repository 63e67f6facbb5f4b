/*
 * Handles one click on the accessibility splash screen, with the action picked by the integer
 * given at construction. Type 0 stores a preference flag and navigates to the main screen, type 1
 * opens the system accessibility settings for a result, and any other value opens a fixed web
 * video address in a viewer.
 */
package adapter

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.main.screens.SplashAccessibilityScreen
import app.features.Prefs
import app.looping.CursorUtil
import app.ui.ads.AdUtils

class AccessibilityScreenClickListener(
    val screen: SplashAccessibilityScreen, val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {

                // The flag is written with apply(), so it is saved in the background while
                // navigation goes ahead at once.
                Prefs.sharedPreferences.edit().putBoolean("accessibility_first_time", true).apply()
                CursorUtil.safeNavigate(
                    AdUtils.findNavController(screen),
                    R.id.action_splash_accessibility_screen_to_main_screen,
                    null,
                    null,
                    null
                )
            }

            1 -> {

                val activity = screen.getBaseActivity()
                if (activity != null) {
                    // Request code 9 is the code the base activity's result callback gets back
                    // when the user returns from settings.
                    activity.startActivityForResult(
                        Intent().apply {
                            action = Settings.ACTION_ACCESSIBILITY_SETTINGS
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        },
                        9
                    )
                }
            }

            else -> {
                val activity = screen.getBaseActivity()
                if (activity != null) {
                    // If no installed app can handle the view intent, startActivity throws; the
                    // error is only printed and the click does nothing.
                    try {

                        val videoUrl = "https://www.youtube.com/watch?v=t0gc8Rwu3wM"

                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
