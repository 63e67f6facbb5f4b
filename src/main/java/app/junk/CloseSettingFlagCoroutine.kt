package app.junk

import app.ads.AdHelpers
import app.features.Prefs
import com.bumptech.glide.isScopeActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.CloseSettingFlagCoroutine(delayeMillis : Int) {
    val startTime = System.currentTimeMillis()
    // Wall-clock polling in 500 ms steps, so the wait can overrun by up to one step and shifts if
    // the system clock changes.
    while (System.currentTimeMillis() - startTime < delayeMillis) {
        // Wait a short duration before checking again
         delay(500)
    }
    // Check if the coroutine scope is still active before updating the flag
    if (isScopeActive(this)) {
        AdHelpers.putBooleanPref(Prefs.sharedPreferences, "SHARE_PREF_IS_ABLE_TO_CLOSE_SETTING_ACTIVITY", false)
    }

}
