package app.antivirus.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.billing.PurchaseViewModel

/** The shared purchase state read as a pair: (premium, state known yet). */
class PremiumDefaults(viewModel: PurchaseViewModel) {
    @Suppress("UNCHECKED_CAST")
    val premiumState: LiveData<Pair<Boolean, Boolean>> =
        (viewModel.premiumState as LiveData<Any?>).map { (it == true) to (it != null) }
}

/** The app-wide purchase view model's premium state as [PremiumDefaults] reads it. */
fun PurchaseViewModel.Companion.getDefaults(): PremiumDefaults = PremiumDefaults(getInstance())
