package app.requests

/** The outcome of a request: status 0 carries [value]; any other status is an error code. */
class RequestResult(@JvmField val status: Int, @JvmField val value: Any?)
