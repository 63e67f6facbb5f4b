package app.callbacks

/** The answer of a request: its value when it succeeded, else its status code. */
interface ResultCallback {
    fun onResult(value: Any?)

    fun onError(status: Int)
}
