package settings

/**
 * Crash-report settings read from the settings JSON: its version, how long they may be cached,
 * and when the cached copy expires.
 */
class Settings(
    @JvmField val settingsVersion: Int,
    @JvmField val cacheDurationSeconds: Int,
    @JvmField val expiresAtMillis: Long,
)
