package app.billing.events

import kotlinx.coroutines.flow.StateFlow
import model.PurchaseUpdate

/** The purchase outcomes the billing layer reports, as one source for the premium state. */
class BillingEventSource(val purchaseState: StateFlow<PurchaseUpdate?>)
