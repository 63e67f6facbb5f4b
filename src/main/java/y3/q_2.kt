package y3

/** Play Billing's ProductDetailsResult: [a] the result, [b] the product details. */
class q_2(@JvmField val a: j_2, @JvmField val b: List<p_2>?)
