/*
 * Describes one row of the settings list: its key, its title and description resource ids (-1 when
 * unset), whether it is a header, switchable or last, and whether its setting is on.
 */
package app.antivirus.settings

data class SettingViewItem(
    val id: SettingKey,
    val titleId: Int = -1,
    val descriptionId: Int = -1,
    val isSwitchable: Boolean = false,
    val isHeader: Boolean = false,
    val isLastItem: Boolean = false,
    val isEnable: Boolean = false
) {
    /** Whether the setting is on. */
    val enable: Boolean get() = isEnable

    companion object {
        /**
         * Returns a new item equal to p in every field except isEnable; p itself is not changed.
         */
        fun withEnabled(p: SettingViewItem, isEnable: Boolean) = SettingViewItem(
            titleId = p.titleId,
            descriptionId = p.descriptionId,
            isSwitchable = p.isSwitchable,
            isHeader = p.isHeader,
            isLastItem = p.isLastItem,
            id = p.id,
            isEnable = isEnable
        )
    }
}
