package kp

/** The stdlib's EmptyList under its R8 name: a = the empty list. */
object p_2 {
    @JvmField val a: List<Nothing> = emptyList()
}
