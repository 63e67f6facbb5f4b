package common

import prefs.AppPreferences

/** One-off requests kept in the app's preferences. */
object AppFlags {
    /** True while the intro tour has been asked for again and not yet shown. */
    @JvmStatic
    fun isIntroPending(): Boolean = AppPreferences.sharedPreferences.getBoolean("INTRO_PENDING", false)
}
