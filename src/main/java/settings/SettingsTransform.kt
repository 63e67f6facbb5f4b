package settings

import org.json.JSONObject
import support.SupportFactory

/** Turns the settings JSON of one settings version into [Settings]; [clock] gives the current time. */
interface SettingsTransform {
    fun buildFromJson(clock: SupportFactory, json: JSONObject): Settings
}
