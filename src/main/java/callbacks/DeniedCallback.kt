package callbacks

/** For requests whose action simply does not run when a permission is denied. */
object DeniedCallback : (String) -> Unit {
    val INSTANCE: (String) -> Unit get() = this

    override fun invoke(permission: String) = Unit
}
