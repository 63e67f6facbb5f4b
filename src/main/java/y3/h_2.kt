package y3

import com.android.billingclient.api.BillingFlowParams

/** Play Billing's BillingFlowParams under its R8 name. */
class h_2(@JvmField val params: BillingFlowParams)
