package adapter

/**
 * Kind 0 expects a List and other kinds a Boolean. A value of another type throws
 * ClassCastException.
 */
class SettingsListAction(
    private val settingsFragment: SettingsFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val items = value as List<*>
                settingsFragment.settingItemsAdapter.submitList((items))
            }

            else -> {
                val enabled = value as Boolean
                // A false value is ignored.
                if (enabled) {
                    com.bumptech.glide.showNotificationGuide(
                        settingsFragment.loader
                    )
                }
            }
        }
    }

    /** Starts re-reading the permissions on each resume of the settings screen, e.g. back from the notification-access settings. */
    fun initialize() = settingsFragment.loader.register()
}
