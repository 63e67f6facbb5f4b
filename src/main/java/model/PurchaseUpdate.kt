package model

/** The latest purchase outcome; [purchaseToken] is set for a completed purchase. */
data class PurchaseUpdate(val state: PurchaseState, val purchaseToken: String? = null)
