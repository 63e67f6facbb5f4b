package settings

/** Gives the crash-report settings in force, or null while none have been fetched. */
interface SettingsProvider {
    fun getSettingsSync(): Settings?
}
