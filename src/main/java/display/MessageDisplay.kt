package display

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import messaging.DisplayCallbacks

/**
 * The in-app message on screen: the message, its callbacks and the view it is shown in. All are
 * null when nothing is shown.
 */
class MessageDisplay {
    @JvmField
    var inAppMessage: Any? = null

    @JvmField
    var callbacks: DisplayCallbacks? = null

    @JvmField
    var messageView: View? = null

    /** Takes the message's view off [activity]'s window, if it is still shown there. */
    fun removeDisplayedMessage(activity: Activity) {
        val view = messageView ?: return
        if (view.rootView === activity.window?.decorView) {
            (view.parent as? ViewGroup)?.removeView(view)
        }
        messageView = null
    }
}
