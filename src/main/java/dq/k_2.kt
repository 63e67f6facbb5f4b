package dq

/** Sequence builders of the Kotlin stdlib under their R8 names: B0 = generateSequence(seed, next). */
object k_2 {
    @JvmStatic fun <T : Any> B0(next: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, next)
}
