package y3

/** Play Billing's BillingClient base under its R8 name; [b_2] is the client. */
abstract class a_2
