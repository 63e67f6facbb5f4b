package app.lock

/**
 * Lockable in-app function, identified by its name.
 */
data class FunctionInfo(
    val funcName: String
)
