package model

/** Where a purchase stands after the billing flow: bought, awaiting payment, or neither. */
enum class PurchaseState { Purchased, Pending, Unspecified }
