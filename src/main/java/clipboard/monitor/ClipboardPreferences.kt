package clipboard.monitor

import app.features.Prefs as PreferenceStore
import app.ads.AdHelpers
import app.viewmodel.BaseRxPresenter

class ClipboardPreferences : BaseRxPresenter() {
    fun setListenerEnabled(target: Boolean) {
        // Persisted under "clip_board_listener_enable" in the shared preferences.
        AdHelpers.putBooleanPref(PreferenceStore.sharedPreferences, "clip_board_listener_enable", target)
    }

    /** The settings screen's clipboard switch: turns the clipboard monitor on or off. */
    fun setClipboardEnabled(enabled: Boolean) = setListenerEnabled(enabled)
}
