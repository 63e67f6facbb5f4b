package kp

/** Collection helpers of the Kotlin stdlib under their R8 names. */
object n_2 {
    @JvmStatic fun <T> L1(items: Collection<T>): ArrayList<T> = ArrayList(items)

    @JvmStatic fun <T> q1(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic fun <T : Any> N1(items: Iterable<T?>): List<T> = items.filterNotNull()

    @JvmStatic fun <T> K1(items: Iterable<T>): List<T> = items.distinct()

    @JvmStatic fun <T> G1(items: Iterable<T>, n: Int): List<T> = items.take(n)
}
