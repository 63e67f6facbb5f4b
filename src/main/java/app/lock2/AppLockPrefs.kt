/*
 * Reads the app-lock password and security answer from shared preferences, which must be assigned
 * before either read; a missing key gives an empty string.
 */
package app.lock2

import android.content.SharedPreferences

object AppLockPrefs {
    lateinit var sharedPreferences: SharedPreferences

    fun readPassword(): String {
        return sharedPreferences.getString("APP_LOCK_PASSWORD_KEY", "")!!
    }

    fun readSecurityAnswer(): String {
        return sharedPreferences.getString("APP_LOCK_SECURITY_ANSWER", "") ?: ""
    }
}
