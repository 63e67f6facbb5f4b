package app.lock

/** When an unlocked app locks again. */
enum class LockTime {
    LOCK_AFTER_SCREEN_OFF,
    LOCK_AFTER_APP_CLOSED
}
