package messagecallbacks

import logging.Logging
import messaging.DismissType
import messaging.DisplayCallbacks

/** Callbacks of one shown in-app message, [campaignId]; a dismissal is reported once. */
class DisplayCallbacksImpl(@JvmField val campaignId: String) : DisplayCallbacks {
    @JvmField
    var dismissType: DismissType? = null

    override fun messageDismissed(dismissType: DismissType) {
        if (this.dismissType != null) return
        this.dismissType = dismissType
        Logging.logd("Message $campaignId dismissed: $dismissType")
    }
}
