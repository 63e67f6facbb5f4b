/*
 * Turns a SuggestionState and a kind number into a no-argument action that raises one of the
 * state's events. Kinds 1, 2, 3 and 5 first check storage permission. When it is missing, they
 * store the wanted action code in pendingAction and raise permissionRequest. Otherwise they raise
 * the matching action event directly.
 */
package applock.screen

import app.host.AppPermissionHolder

class ViewModelAction(private val viewModel: SuggestionState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.run {
            when (kind) {
                0 -> appLockOpened.k(true)
                1 -> {
                    if (!AppPermissionHolder.isStorageGranted()) {
                        pendingAction = 32
                        permissionRequest.k(true)
                    } else {
                        action32Event.k(true)
                    }
                }
                2 -> {
                    if (!AppPermissionHolder.isStorageGranted()) {
                        pendingAction = 64
                        permissionRequest.k(true)
                    } else {
                        action64Event.k(true)
                    }
                }
                3 -> {
                    if (!AppPermissionHolder.isStorageGranted()) {
                        pendingAction = 2
                        permissionRequest.k(true)
                    } else {
                        action2Event.k(true)
                    }
                }
                // Kind 4 sets pendingAction to 16 in both cases, then raises
                // appInfoPermissionRequest if app-info access is missing, or permissionRequest
                // otherwise.
                4 -> {pendingAction = 16
                    if(!AppPermissionHolder.isQueryAppInfoGranted()){
                        appInfoPermissionRequest.k(true)
                    }else{
                        permissionRequest.k(true)
                    }
                }
                // Behaves exactly like kind 1.
                5 -> {
                    if (!AppPermissionHolder.isStorageGranted()) {
                        pendingAction = 32
                        permissionRequest.k(true)
                    } else {
                        action32Event.k(true)
                    }
                }
                // Kind 6 and any kind outside 0 to 6 delegate to SuggestionState methods.
                6 -> performAction6()
                else -> performDefaultAction()
            }
        }
    }
}
