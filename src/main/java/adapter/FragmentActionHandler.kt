/*
 * Runs one of five no-argument actions on a HomeFragment, chosen by kind, and is handed to dialogs
 * as their callback. Kind 0 logs an event and navigates through the owner's runWithDebounce. Kinds
 * 1 to 3 write the owner's view model flags and fire one of its events depending on a permission
 * check. Every other kind asks the view model to check usage access.
 */
package adapter

import analytics.Analytics
import app.base.NavigationAction
import app.host.AppPermissionHolder

class FragmentActionHandler(val owner: HomeFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> {
                val mode = HomeFragment.MODE_DEFAULT
                Analytics.logEvent("AppLock")
                owner.runWithDebounce(NavigationAction(17, owner))
            }

            1 -> {
                val mode = HomeFragment.MODE_DEFAULT
                val viewModel = owner.viewModel
                // Kind 1 sets the flags before the permission check, so both the banner path and
                // the prompt path see 16. Kinds 2 and 3 set their flags only on the prompt path.
                viewModel.displayFlags = 16
                if (!AppPermissionHolder.isQueryAppInfoGranted()) {
                    viewModel.bannerEvent.setValue(true)
                    return
                } else {
                    viewModel.promptEvent.setValue(true)
                    return
                }
            }

            2 -> {
                val mode = HomeFragment.MODE_DEFAULT
                val viewModel2 = owner.viewModel
                if (!AppPermissionHolder.isStorageGranted()) {
                    viewModel2.displayFlags = 2
                    viewModel2.promptEvent.setValue(true)
                    return
                } else {
                    viewModel2.notifyEvent.setValue(true)
                    return
                }
            }

            3 -> {
                val mode = HomeFragment.MODE_DEFAULT
                val viewModel3 = owner.viewModel
                if (!AppPermissionHolder.isStorageGranted()) {
                    viewModel3.displayFlags = 32
                    viewModel3.promptEvent.setValue(true)
                    return
                } else {
                    viewModel3.cameraEvent.setValue(true)
                    return
                }
            }

            else -> {
                val mode = HomeFragment.MODE_DEFAULT
                owner.viewModel.checkUsageAccess()
            }
        }
    }
}
