package billing.products

/** The billing flow's latest purchase update (pending, purchased... with its token), as the sale screens pair it with the products. */
typealias BillingState = model.PurchaseUpdate
