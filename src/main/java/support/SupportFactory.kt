package support

import org.json.JSONObject
import settings.Settings
import settings.SettingsTransform

/**
 * The clock of the crash-report settings and the transform of settings version 3. [kind] names the
 * role it was made for (4: the version 3 transform); either instance answers both.
 */
class SupportFactory(@JvmField val kind: Int) : SettingsTransform {

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** "cache_duration" is in seconds, 3600 when missing; the settings expire that long from now. */
    override fun buildFromJson(clock: SupportFactory, json: JSONObject): Settings {
        val cacheDuration = json.optInt("cache_duration", DEFAULT_CACHE_DURATION_SECONDS)
        return Settings(
            json.optInt("settings_version", 0),
            cacheDuration,
            clock.currentTimeMillis() + cacheDuration * 1000L,
        )
    }

    companion object {
        const val DEFAULT_CACHE_DURATION_SECONDS = 3600
    }
}
