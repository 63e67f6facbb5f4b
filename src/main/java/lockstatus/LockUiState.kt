package lockstatus

/**
 * Set just before this app starts its own lock screen, so the app leaving the foreground for it
 * is not taken as the user leaving; the lock screen clears it once it is up.
 */
object LockUiState {
    @Volatile
    @JvmStatic
    var launchPending = false
}
