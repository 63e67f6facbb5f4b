package v1

/** NavigatorProvider's cache of @Navigator.Name values by navigator class. */
object d1_2 {
    @JvmField
    val b: MutableMap<Class<*>, String?> = HashMap()
}
