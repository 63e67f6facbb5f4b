package fallback

import org.json.JSONObject
import settings.Settings
import settings.SettingsTransform
import support.SupportFactory

/**
 * The transform used for a settings version that has no transform of its own: it ignores the JSON
 * and gives default settings of [settingsVersion], cached for an hour from now.
 */
class FallbackFactory(@JvmField val settingsVersion: Int) : SettingsTransform {

    override fun buildFromJson(clock: SupportFactory, json: JSONObject): Settings {
        val cacheDuration = SupportFactory.DEFAULT_CACHE_DURATION_SECONDS
        return Settings(settingsVersion, cacheDuration, clock.currentTimeMillis() + cacheDuration * 1000L)
    }
}
