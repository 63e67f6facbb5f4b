package prefs

import android.content.SharedPreferences

/**
 * The app's preferences file, super_antivirus_pref: the same store as
 * app.features.Prefs.sharedPreferences (MyApplication sets both at start). The premium cache
 * (ACCOUNT_INFO) is read back from here.
 */
object AppPreferences {
    @JvmStatic
    lateinit var sharedPreferences: SharedPreferences
}
