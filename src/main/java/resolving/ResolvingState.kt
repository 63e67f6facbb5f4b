package resolving

/** Progress of the resolving overlay that stops the checked apps one by one. */
enum class ResolvingState { NOTSTARTED, STARTED, COMPLETED, FAIL }
