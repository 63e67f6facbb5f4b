package launcher

import androidx.activity.result.IntentSenderRequest

/** An IntentSender with its fill-in intent and flags, ready for [contract.SenderForResultContract]. */
typealias SenderRequest = IntentSenderRequest
