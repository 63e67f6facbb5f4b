package contract

import androidx.activity.result.contract.ActivityResultContracts

/** Launches an IntentSender and hands back its result. */
typealias SenderForResultContract = ActivityResultContracts.StartIntentSenderForResult
