package ads.manager

import ads.trigger.AdEventListener

/**
 * The trigger ad behind the action-bar trigger buttons, and each button's icon callback by view
 * id (a button removes its own entry when it is detached).
 */
class AdRegistry private constructor() {
    var triggerAd: AdEventListener? = null
    val viewUpdateCallbacks = HashMap<Int, (Int) -> Unit>()

    companion object {
        @JvmStatic
        val instance = AdRegistry()
    }
}
