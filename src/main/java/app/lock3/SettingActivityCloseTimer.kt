package app.lock3

import app.features.Prefs
import extensions.putBooleanPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class SettingActivityCloseTimer (
    private val timeOut : Int
) {
    // Waits until the timeout has passed, then stops allowing the setting activity to be closed.
    suspend operator fun invoke(scope: CoroutineScope){
        val startTime = System.currentTimeMillis()
        while (System.currentTimeMillis() - startTime < timeOut) {
            delay(500)
        }
        if (scope.isActive) {
            Prefs.sharedPreferences.putBooleanPref(
                "SHARE_PREF_IS_ABLE_TO_CLOSE_SETTING_ACTIVITY", false
            )
        }
    }
}
