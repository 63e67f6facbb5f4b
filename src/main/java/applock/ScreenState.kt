package applock

/** What the lock screen shows. */
enum class ScreenState {
    HIDDEN,
    LOGIN_SCREEN_VISIBLE,
    CHANGE_PASSWORD_VISIBLE,
    SECURITY_QUESTION_VISIBLE
}
