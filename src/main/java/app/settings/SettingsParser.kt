package app.settings

import app.lansalor.AppHelper
import org.json.JSONObject

/** Turns the crash-reporting settings JSON into [CachedSettings]. */
interface SettingsParser {
    fun parse(helper: AppHelper, json: JSONObject): CachedSettings
}
