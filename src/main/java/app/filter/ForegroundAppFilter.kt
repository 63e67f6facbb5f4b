/*
 * Decides whether a foreground app is skipped by running checks that each return true early:
 * system apps, a fixed list of messaging and social packages, packages checked within the recent
 * window, clock and alarm apps, input methods and home-screen launchers. While music plays, a
 * media-like running component returns false early; otherwise the last return decides.
 */
package app.filter

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.inputmethod.InputMethodManager
import procinfo.AppInfo
import java.util.Locale

object ForegroundAppFilter {

    val socialAppPackages = arrayListOf(
        "com.facebook.orca",
        "com.facebook.katana",
        "com.instagram.android",
        "com.whatsapp",
        "com.twitter.android",
        "com.skype.polaris",
        "com.snapchat.android",
        "com.pinterest",
        "co.vine.android"
    )

    suspend fun isIgnored(context: Context, app: AppInfo): Boolean {
        if (app.isSystemApp) return true

        val packageName = app.packageName

        if (packageName in socialAppPackages) return true

        // Returns true while RecentCheckCache still reports the package as fresh, so the
        // system-service queries below are skipped for it.
        if (RecentCheckCache.isRecentlyChecked(packageName)) return true

        // Lowercasing with a fixed locale keeps the substring tests independent of the device
        // language; for example com.example.AlarmClock becomes com.example.alarmclock and matches
        // both tests.
        val nameLowerCase = packageName.lowercase(Locale.ENGLISH)

        if (nameLowerCase.contains("clock")) return true

        if (nameLowerCase.contains("alarm")) return true

        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val inputMethodPackages = inputMethodManager.getInputMethodList().map { it.packageName }

        if (packageName in inputMethodPackages) return true

        // The settings package skips the launcher test; every other package is ignored if it
        // declares a HOME activity, and a failed query counts as no match.
        if (packageName != "com.android.settings") {
            val homeIntent = Intent("android.intent.action.MAIN", null)
            homeIntent.addCategory("android.intent.category.HOME")
            homeIntent.setPackage(packageName)

            val resolveInfos = try {
                context.packageManager.queryIntentActivities(homeIntent, 0)
            } catch (_: Exception) {
                null
            }

            if (resolveInfos != null && resolveInfos.size > 0) return true
        }

        if (app.isSystemApp) return true

        // While music is playing, a running component that looks like a media player means the app is not ignored.
        run musicCheck@{
            try {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // With no music playing, or if the audio service call fails, the media check is
                // skipped and the final return decides.
                if (!audioManager.isMusicActive) return@musicCheck
            } catch (_: Exception) {
                return@musicCheck
            }

            val componentNames = java.util.ArrayList<ComponentName>()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?

            if (activityManager != null) {
                val runningAppProcesses = activityManager.runningAppProcesses ?: return@musicCheck

                for (runningAppProcess in runningAppProcesses) {
                    componentNames.add(runningAppProcess.importanceReasonComponent)
                }

                val runningServices = activityManager.getRunningServices(Int.MAX_VALUE) ?: return@musicCheck

                for (runningServiceInfo in runningServices) {
                    componentNames.add(runningServiceInfo.service)
                }
            }

            try {
                for (componentName in componentNames) {
                    val lowerCase = componentName.shortClassName.lowercase(Locale.getDefault())

                    // Matching is on the short class name, so a service such as .PlaybackService
                    // contains play and makes the app not ignored.
                    if (listOf("music", "play", "media", "song").any { str -> lowerCase.contains(str) }) {
                        return false
                    }
                }
            } catch (_: Exception) {
            }
        }

        // Reaching here, a non-system app is not ignored, and a system app is ignored only when it
        // has no launch intent.
        return if (app.isSystemApp) {
            context.packageManager.getLaunchIntentForPackage(packageName) == null
        } else {
            false
        }
    }
}
