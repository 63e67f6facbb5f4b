/*
 * Compares each switch row in a copy of the settings list with the stored setting and replaces any
 * row whose state differs. If anything changed, it publishes the list on the main thread.
 * AntivirusSettingsViewModel.createListItems calls it on Dispatchers.Default with a fresh
 * ArrayList, so the edits happen off the list the LiveData holds; only the final assignment
 * touches shared state.
 */
package app.antivirus.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Brings the enabled state of each switch item in line with the stored settings.
suspend fun CoroutineScope.syncSettings(items: ArrayList<SettingViewItem>, settingsViewModel: AntivirusSettingsViewModel) {
    // Stays false when every row already matches, so an unchanged list is not republished.
    var updated = false

    // indexOfFirst gives -1 when no row has this key, and getOrNull(-1) then returns null, so a
    // list without the notification row skips this step. Only the first row with a key is checked.
    val notificationIndex = items.indexOfFirst { it.id == SettingKey.NOTIFICATION_TOGGLE }
    val existing = items.getOrNull(notificationIndex)
    if (existing != null && existing.isEnable != settingsViewModel.settings.isNotificationEnabled()) {
        items[notificationIndex] = SettingViewItem.withEnabled(existing, isEnable = settingsViewModel.settings.isNotificationEnabled())
        updated = true
    }

    val cleanNotificationIndex = items.indexOfFirst { it.id == SettingKey.CLEAN_NOTIFICATIONS }
    // Example: the row at index 3 shows off while isCleanNotificationsEnabled() returns true, so
    // that slot gets an enabled copy and updated becomes true.
    if (cleanNotificationIndex != -1 && items[cleanNotificationIndex].isEnable != settingsViewModel.settings.isCleanNotificationsEnabled()) {
        items[cleanNotificationIndex] = SettingViewItem.withEnabled(items[cleanNotificationIndex], settingsViewModel.settings.isCleanNotificationsEnabled())
        updated = true
    }

    val residualJunkIndex = items.indexOfFirst { it.id == SettingKey.CLEAN_RESIDUAL_JUNK_REMOVAL }
    if (residualJunkIndex != -1 && items[residualJunkIndex].isEnable != settingsViewModel.settings.isResidualJunkRemovalEnabled()) {
        items[residualJunkIndex] = SettingViewItem.withEnabled(items[residualJunkIndex], settingsViewModel.settings.isResidualJunkRemovalEnabled())
        updated = true
    }

    val batterySaverIndex = items.indexOfFirst { it.id == SettingKey.BATTERY_SAVER_SKIP_ALL_PERMISSION }
    if (batterySaverIndex != -1 && items[batterySaverIndex].isEnable != settingsViewModel.settings.isBatterySaverSkipAllPermission()) {
        items[batterySaverIndex] = SettingViewItem.withEnabled(items[batterySaverIndex], settingsViewModel.settings.isBatterySaverSkipAllPermission())
        updated = true
    }

    val cpuCoolerIndex = items.indexOfFirst { it.id == SettingKey.CPU_COOLER_SKIP_ALL_PERMISSION }
    if (cpuCoolerIndex != -1 && items[cpuCoolerIndex].isEnable != settingsViewModel.settings.isCpuCoolerSkipAllPermission()) {
        items[cpuCoolerIndex] = SettingViewItem.withEnabled(items[cpuCoolerIndex], settingsViewModel.settings.isCpuCoolerSkipAllPermission())
        updated = true
    }

    val antivirusIndex = items.indexOfFirst { it.id == SettingKey.ANTIVIRUS_REAL_TIME_PROTECTION }
    if (antivirusIndex != -1 && items[antivirusIndex].isEnable != settingsViewModel.settings.isRealTimeProtectionEnabled()) {
        items[antivirusIndex] = SettingViewItem.withEnabled(items[antivirusIndex], settingsViewModel.settings.isRealTimeProtectionEnabled())
        updated = true
    }

    val boostIndex = items.indexOfFirst { it.id == SettingKey.BOOST_SKIP_ALL_PERMISSION }
    if (boostIndex != -1 && items[boostIndex].isEnable != settingsViewModel.settings.isBoostSkipAllPermission()) {
        items[boostIndex] = SettingViewItem.withEnabled(items[boostIndex], settingsViewModel.settings.isBoostSkipAllPermission())
        updated = true
    }

    // isActive turns false once the launching scope is cancelled, for instance when the view
    // model's scope ends; the edited list is then dropped instead of assigned.
    if (isActive && updated) {
        // Publish the updated list on the main thread.
        withContext(Dispatchers.Main) {
            // LiveData's value may only be set on the main thread, hence the switch of context.
            settingsViewModel.toggleStates.value = items
        }
    }
}
