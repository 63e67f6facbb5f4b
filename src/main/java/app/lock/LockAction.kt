package app.lock

/** What closed a lock screen. */
enum class LockAction {
    ON_BACK_PRESSED
}
