package response

/** What a lock screen answers when it closes. */
open class Response
