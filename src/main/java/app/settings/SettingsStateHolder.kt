package app.settings

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.features.Prefs

/**
 * The five switches of the notification settings dialog, kept in the app's preferences; every
 * switch starts on. [stateLiveData] publishes the current state (callers change it in place,
 * [save] it, then assign it back).
 */
class SettingsStateHolder {
    val stateLiveData: MutableLiveData<State?> by lazy { MutableLiveData(load()) }

    data class State(
        var first_item: Boolean = true,
        var second_item: Boolean = true,
        var third_item: Boolean = true,
        var fourth_item: Boolean = true,
        var fifth_item: Boolean = true,
    )

    companion object {
        private val KEYS = listOf("first", "second", "third", "fourth", "fifth").map { "NOTIFICATION_SETTING_${it.uppercase()}_ITEM" }

        @JvmStatic
        fun load(): State {
            val values = KEYS.map { Prefs.sharedPreferences.getBoolean(it, true) }
            return State(values[0], values[1], values[2], values[3], values[4])
        }

        @JvmStatic
        fun save(state: State) {
            val values = listOf(state.first_item, state.second_item, state.third_item, state.fourth_item, state.fifth_item)
            Prefs.sharedPreferences.edit { KEYS.zip(values).forEach { (key, value) -> putBoolean(key, value) } }
        }
    }
}
