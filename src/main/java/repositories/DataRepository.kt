package repositories

/**
 * The recompute step of MediatorViewModel (a suspend lambda class under its R8 name): the latest
 * values of the three sources in, the merged value out.
 */
class DataRepository(private val block: suspend (Any?, Any?, Any?) -> Any?) : Function<Any?> {
    suspend operator fun invoke(first: Any?, second: Any?, third: Any?): Any? = block(first, second, third)
}
