package app.billing

/**
 * The Play Billing library's purchase event logger, a role of app.database.AppComponents (built
 * with a client info). Its logPurchaseEvent/logPurchaseFlowEvent take the library's internal
 * protobuf types, so this names the role only.
 */
interface BillingEventLogger
