package function

/** Maps one value to another. */
fun interface ValueMapper {
    fun apply(o: Any?): Any?
}
