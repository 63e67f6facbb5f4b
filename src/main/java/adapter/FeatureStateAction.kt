/*
 * Runs one feature's tap logic on MainFeaturesFragment's view model, with kind picking the branch.
 * Most branches first check a permission through AppPermissionHolder. When it is missing they
 * store a dialog flag and fire junkEvent; otherwise they fire the feature's own event.
 */
package adapter

import app.host.AppPermissionHolder

class FeatureStateAction(
    private val fragment: MainFeaturesFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Kinds 3 and 4 share one branch, and any kind not listed, such as 5 or -1, falls to the
        // else branch.
        when (kind) {
            0 -> {
                val vm = fragment.viewModel
                val isAllPermissionGranted = AppPermissionHolder.isStorageGranted()
                if (!isAllPermissionGranted) {
                    // The flag is set before the event fires, so whatever reacts to junkEvent can
                    // read which feature asked: 2 here, 32 for kinds 3 and 4, and 64 for the rest.
                    vm.dialogFlags = 2
                    vm.junkEvent.value = true
                } else {
                    vm.cameraEvent.value = true
                }
            }

            1 -> {
                val vm = fragment.viewModel
                // Unlike the other branches, flag 16 is set whether or not the permission is
                // granted, and the granted case fires junkEvent rather than a feature event.
                vm.dialogFlags = 16
                val isPermissionGranted = AppPermissionHolder.isQueryAppInfoGranted()
                if (!isPermissionGranted) {
                    vm.cacheEvent.value = true
                } else {
                    vm.junkEvent.value = true
                }
            }

            2 -> {
                val vm = fragment.viewModel
                vm.checkUsageAccess()
            }

            3, 4 -> {
                val vm = fragment.viewModel
                val isAllPermissionGranted = AppPermissionHolder.isStorageGranted()
                if (!isAllPermissionGranted) {
                    vm.dialogFlags = 32
                    vm.junkEvent.value = true
                } else {
                    vm.accessEvent.value = true
                }
            }

            else -> {
                val vm = fragment.viewModel
                val isAllPermissionGranted = AppPermissionHolder.isStorageGranted()
                if (!isAllPermissionGranted) {
                    vm.dialogFlags = 64
                    vm.junkEvent.value = true
                } else {
                    vm.guideEvent.value = true
                }
            }
        }
    }
}
