/*
 * Routes LiveData values to a screen or view model picked by the kind fixed at construction. Most
 * kinds carry a PermissionManager update, and each handler tests the target's pendingState bits
 * against current grants. When a requested permission is granted, the handler zeroes pendingState
 * and either starts the next step or, if a companion permission is still missing, writes that
 * request's bit back so a later update resumes the flow. Each block reads pendingState after
 * earlier blocks may have rewritten it, so block order decides which transition runs in one call.
 */
package app.zenbebex

import androidx.lifecycle.Observer
import app.antivirus.settings.AppLockViewModel
import app.applock.AppLockState
import app.data.entity.IgnoreFileCleanEntity
import app.home.HomeViewModel
import app.home2.JunkCleanState
import app.host.AppPermissionHolder
import app.host.PermissionManager
import app.lock.LockAction
import applock.screen.SuggestionState
import com.example.antivirus.applock.clean.functions.applock.ApplockActivity
import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen
import response.DismissResponse
import response.Response

// Each view model keeps the permission request in progress as bit flags in pendingState;
// a handler clears the flags once the matching grant arrives.
class ResultObserver(val target: Any, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Kinds 0 and 1 take a list and a Response, kind 13 the suggestion results. Every other
        // kind takes a PermissionManager, with any other value above 6 going to the clean handler.
        // A target or value of the wrong type throws ClassCastException.
        when (kind) {
            // JunkScanner's ignore-list observer: drops newly ignored paths from a finished scan.
            0 -> (target as JunkScanner).onIgnoreListChanged(value as List<IgnoreFileCleanEntity>)

            // Only a confirmed DismissResponse raised by a back press finishes the activity; every
            // other Response is ignored.
            1 -> {
                val response = value as Response
                if (response is DismissResponse) {
                    if (response.confirmed && response.action == LockAction.ON_BACK_PRESSED) {
                        (target as ApplockActivity).finish()
                    }
                }
            }

            // Kind 2 expects the app.lock3 AppLockViewModel, not the settings AppLockViewModel
            // imported above, which kind 4 expects.
            2 -> checkAppLockPerm(value as PermissionManager)
            3 -> checkHomePerm(value as PermissionManager)
            4 -> checkSettingsPerm(value as PermissionManager)
            5 -> checkLockPerm(value as PermissionManager)
            6 -> checkSuggestionPerm(value as PermissionManager)
            // The suggestion screen's results go to its list.
            13 -> (target as SuggestionScreen).adapter?.submitList(value as List<Any?>?)
            else -> checkCleanPerm(value as PermissionManager)
        }
    }

    /**
     * Bit 2 is tested against the accessibility grant and bit 4 against the overlay grant.
     * Example: pendingState 2, accessibility granted, overlay missing: the state becomes 4 and
     * overlayOnlyEvent.k(true) runs, and the second block then finds bit 4 but no overlay, so
     * nothing more happens. A later update with overlay granted zeroes the state and runs
     * bothEvent.k(true). With both grants held at once, the first block zeroes the state, so the
     * second block cannot fire in the same call.
     */
    private fun checkAppLockPerm(manager: PermissionManager) {
        val vm = target as app.lock3.AppLockViewModel
        if (manager.isAccessibilityGranted() && (vm.pendingState and 2) != 0) {
            vm.pendingState = 0
            if (!manager.isOverlayGranted) {
                vm.pendingState = 4
                vm.overlayOnlyEvent.k(true)
            } else {
                vm.bothEvent.k(true)
            }
        }
        if (manager.isOverlayGranted && (vm.pendingState and 4) != 0) {
            vm.pendingState = 0
            if (!manager.isAccessibilityGranted()) {
                vm.pendingState = 2
                vm.accessOnlyEvent.k(true)
            } else {
                vm.bothEvent.k(true)
            }
        }
    }

    /**
     * Same two-bit flow as checkAppLockPerm, but a missing overlay leads to mutableCallback, a
     * missing accessibility to mutableClose, and holding both to mutableShowRate.
     */
    private fun checkHomePerm(manager: PermissionManager) {
        val vm = target as HomeViewModel
        if (manager.isAccessibilityGranted() && (vm.pendingState and 2) != 0) {
            vm.pendingState = 0
            if (!manager.isOverlayGranted) {
                vm.pendingState = 4
                vm.mutableCallback.k(true)
            } else {
                vm.mutableShowRate.k(true)
            }
        }
        if (manager.isOverlayGranted && (vm.pendingState and 4) != 0) {
            vm.pendingState = 0
            if (!manager.isAccessibilityGranted()) {
                vm.pendingState = 2
                vm.mutableClose.k(true)
            } else {
                vm.mutableShowRate.k(true)
            }
        }
    }

    /**
     * Same flow, but here accessOnlyEvent follows an accessibility grant with overlay missing, and
     * overlayOnlyEvent follows an overlay grant with accessibility missing. That is the opposite
     * pairing to checkAppLockPerm.
     */
    private fun checkCleanPerm(manager: PermissionManager) {
        val vm = target as JunkCleanState
        if (manager.isAccessibilityGranted() && (vm.pendingState and 2) != 0) {
            vm.pendingState = 0
            if (!manager.isOverlayGranted) {
                vm.pendingState = 4
                vm.accessOnlyEvent.k(true)
            } else {
                vm.bothEvent.k(true)
            }
        }
        if (manager.isOverlayGranted && (vm.pendingState and 4) != 0) {
            vm.pendingState = 0
            if (!manager.isAccessibilityGranted()) {
                vm.pendingState = 2
                vm.overlayOnlyEvent.k(true)
            } else {
                vm.bothEvent.k(true)
            }
        }
    }

    /**
     * Identical steps and event pairing to checkCleanPerm, applied to an AppLockState.
     */
    private fun checkLockPerm(manager: PermissionManager) {
        val vm = target as AppLockState
        if (manager.isAccessibilityGranted() && (vm.pendingState and 2) != 0) {
            vm.pendingState = 0
            if (!manager.isOverlayGranted) {
                vm.pendingState = 4
                vm.accessOnlyEvent.k(true)
            } else {
                vm.bothEvent.k(true)
            }
        }
        if (manager.isOverlayGranted && (vm.pendingState and 4) != 0) {
            vm.pendingState = 0
            if (!manager.isAccessibilityGranted()) {
                vm.pendingState = 2
                vm.overlayOnlyEvent.k(true)
            } else {
                vm.bothEvent.k(true)
            }
        }
    }

    /**
     * Every grant here is read from AppPermissionHolder. Bit 8 resolves on usage-stats access,
     * 0x2000 on overlay, 0x80 on the wifi permission, and 2 and 0x20 on storage. Six further bits
     * need both storage and query-app-info access.
     */
    private fun checkSuggestionPerm(manager: PermissionManager) {
        val vm = target as SuggestionState
        if (AppPermissionHolder.isUsageStatsGranted() && (vm.pendingState and 8) != 0) {
            vm.pendingState = 0
            vm.showStoragePrompt()
        }
        // Bit 0x2000 needs only the overlay grant. notifyEvent.k(true) runs before the state is
        // cleared.
        if (AppPermissionHolder.isOverlayGranted() && (vm.pendingState and 0x2000) != 0 && AppPermissionHolder.isOverlayGranted()) {
            vm.notifyEvent.k(true)
            vm.pendingState = 0
        }
        // Bits 0x10, 0x800, 0x200, 0x100, 0x1000 and 0x400 each need storage and query-app-info.
        // If one grant arrives while the other is missing, the same bit is written back (16 is
        // 0x10, 2048 is 0x800, 512 is 0x200, and so on), keeping the request pending.
        // grantedEvent.k(true) runs when storage was the grant found, deniedEvent.k(true) when
        // query-app-info was. With both held, the bit's own step runs.
        if (AppPermissionHolder.isStorageGranted() && (vm.pendingState and 0x10) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isQueryAppInfoGranted()) {
                vm.showCameraPrompt()
            } else {
                vm.pendingState = 16
                vm.grantedEvent.k(true)
            }
        }
        // Example: pendingState 0x10, storage granted, query-app-info missing: the block above
        // writes 16 back and runs grantedEvent.k(true). This block sees bit 0x10 again but skips
        // it, because query-app-info is still missing. With both granted, the block above shows
        // the camera prompt and zeroes the state, so this one is skipped.
        if (AppPermissionHolder.isQueryAppInfoGranted() && (vm.pendingState and 0x10) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isStorageGranted()) {
                vm.showCameraPrompt()
            } else {
                vm.pendingState = 16
                vm.deniedEvent.k(true)
            }
        }
        if (AppPermissionHolder.isStorageGranted() && (vm.pendingState and 0x800) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isQueryAppInfoGranted()) {
                vm.photoEvent.k(true)
            } else {
                vm.pendingState = 2048
                vm.grantedEvent.k(true)
            }
        }
        if (AppPermissionHolder.isQueryAppInfoGranted() && (vm.pendingState and 0x800) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isStorageGranted()) {
                vm.photoEvent.k(true)
            } else {
                vm.pendingState = 2048
                vm.deniedEvent.k(true)
            }
        }
        if (AppPermissionHolder.isStorageGranted() && (vm.pendingState and 0x200) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isQueryAppInfoGranted()) {
                vm.audioEvent.k(true)
            } else {
                vm.pendingState = 512
                vm.grantedEvent.k(true)
            }
        }
        if (AppPermissionHolder.isQueryAppInfoGranted() && (vm.pendingState and 0x200) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isStorageGranted()) {
                vm.audioEvent.k(true)
            } else {
                vm.pendingState = 512
                vm.deniedEvent.k(true)
            }
        }
        // For 0x100 and 0x1000 the query-app-info block comes first. When both grants are held,
        // that block shows the prompt, and the storage block after it finds a zeroed state.
        if (AppPermissionHolder.isQueryAppInfoGranted() && (vm.pendingState and 0x100) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isStorageGranted()) vm.showAudioPrompt()
            else {
                vm.pendingState = 256
                vm.deniedEvent.k(true)
            }
        }
        if (AppPermissionHolder.isStorageGranted() && (vm.pendingState and 0x100) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isQueryAppInfoGranted()) vm.showAudioPrompt()
            else {
                vm.pendingState = 256
                vm.grantedEvent.k(true)
            }
        }
        if (AppPermissionHolder.isQueryAppInfoGranted() && (vm.pendingState and 0x1000) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isStorageGranted()) vm.showPhotoPrompt()
            else {
                vm.pendingState = 4096
                vm.deniedEvent.k(true)
            }
        }
        if (AppPermissionHolder.isStorageGranted() && (vm.pendingState and 0x1000) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isQueryAppInfoGranted()) vm.showPhotoPrompt()
            else {
                vm.pendingState = 4096
                vm.grantedEvent.k(true)
            }
        }
        if (AppPermissionHolder.isStorageGranted() && (vm.pendingState and 0x400) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isQueryAppInfoGranted()) vm.appEvent.k(true)
            else {
                vm.pendingState = 1024
                vm.grantedEvent.k(true)
            }
        }
        if (AppPermissionHolder.isQueryAppInfoGranted() && (vm.pendingState and 0x400) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isStorageGranted()) vm.appEvent.k(true)
            else {
                vm.pendingState = 1024
                vm.deniedEvent.k(true)
            }
        }
        // The wifi permission is looked up by name. A null result, or one not granted, leaves bit
        // 0x80 set for a later update.
        val perms = AppPermissionHolder.appPermission
        val wifi = perms.findPermission("SCAN_WIFI_PERMISSION")
        if (wifi != null && wifi.granted && (vm.pendingState and 0x80) != 0) {
            vm.pendingState = 0
            vm.wifiEvent.k(true)
        }
        // Bits 2 and 0x20 are tested against the storage grant. When it is held, the state is
        // cleared and accessEvent.k(true) or overlayEvent.k(true) runs.
        if (AppPermissionHolder.isStorageGranted() && (vm.pendingState and 2) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isStorageGranted()) {
                vm.accessEvent.k(true)
            } else {
                vm.accessDeniedEvent.k(true)
            }
        }
        if (AppPermissionHolder.isStorageGranted() && (vm.pendingState and 0x20) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isStorageGranted()) {
                vm.overlayEvent.k(true)
            } else {
                vm.overlayDeniedEvent.k(true)
            }
        }
    }

    /**
     * Uses the same bit layout as checkSuggestionPerm, applied to the settings AppLockViewModel.
     * Bit 0x40 is added and needs only storage. Only 0x10 and 0x100 need both storage and
     * query-app-info. Grants are again read from AppPermissionHolder.
     */
    private fun checkSettingsPerm(manager: PermissionManager) {
        val vm = target as AppLockViewModel
        if (AppPermissionHolder.isUsageStatsGranted() && (vm.pendingState and 8) != 0) {
            vm.pendingState = 0
            vm.checkAppLockState()
        }
        if (AppPermissionHolder.isOverlayGranted() && (vm.pendingState and 0x2000) != 0 && AppPermissionHolder.isOverlayGranted()) {
            vm.notifyEvent.k(true)
            vm.pendingState = 0
        }
        if (AppPermissionHolder.isStorageGranted() && (vm.pendingState and 0x40) != 0) {
            vm.pendingState = 0
            vm.grantedEvent.k(true)
        }
        // For 0x10 and 0x100, a missing companion grant writes the bit back (16 or 256).
        // guideEvent.k(true) runs when storage was the grant found, cacheEvent.k(true) when
        // query-app-info was. With both held, 0x10 calls checkPermissions and 0x100 calls
        // checkUsageAccess.
        if (AppPermissionHolder.isStorageGranted() && (vm.pendingState and 0x10) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isQueryAppInfoGranted()) vm.checkPermissions() else {
                vm.pendingState = 16
                vm.guideEvent.k(true)
            }
        }
        if (AppPermissionHolder.isQueryAppInfoGranted() && (vm.pendingState and 0x10) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isStorageGranted()) vm.checkPermissions() else {
                vm.pendingState = 16
                vm.cacheEvent.k(true)
            }
        }
        if (AppPermissionHolder.isQueryAppInfoGranted() && (vm.pendingState and 0x100) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isStorageGranted()) vm.checkUsageAccess() else {
                vm.pendingState = 256
                vm.cacheEvent.k(true)
            }
        }
        if (AppPermissionHolder.isStorageGranted() && (vm.pendingState and 0x100) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isQueryAppInfoGranted()) vm.checkUsageAccess() else {
                vm.pendingState = 256
                vm.guideEvent.k(true)
            }
        }
        val perms = AppPermissionHolder.appPermission
        val wifi = perms.findPermission("SCAN_WIFI_PERMISSION")
        // A granted wifi permission with bit 0x80 set runs storageEvent.k(true) here, where
        // checkSuggestionPerm runs wifiEvent.k(true).
        if (wifi != null && wifi.granted && (vm.pendingState and 0x80) != 0) {
            vm.pendingState = 0
            vm.storageEvent.k(true)
        }
        // Bits 2 and 0x20 resolve on storage alone, running cameraEvent.k(true) and
        // accessEvent.k(true) once it is held.
        if (AppPermissionHolder.isStorageGranted() && (vm.pendingState and 2) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isStorageGranted()) vm.cameraEvent.k(true) else vm.photoEvent.k(true)
        }
        if (AppPermissionHolder.isStorageGranted() && (vm.pendingState and 0x20) != 0) {
            vm.pendingState = 0
            if (AppPermissionHolder.isStorageGranted()) vm.accessEvent.k(true) else vm.appEvent.k(true)
        }
    }
}
