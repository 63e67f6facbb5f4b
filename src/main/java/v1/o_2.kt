package v1

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.internal.NavContext

typealias o_2 = NavBackStackEntry

typealias s0_2 = androidx.navigation.NavType<*>

/** NavBackStackEntry.create */
fun o_2(
    context: Context?,
    destination: NavDestination,
    arguments: Bundle?,
    hostLifecycleState: Lifecycle.State,
    viewModelStoreProvider: NavViewModelStoreProvider?,
    id: String,
    savedState: Bundle?,
): NavBackStackEntry = NavBackStackEntry.create(
    NavContext(context), destination, arguments, hostLifecycleState, viewModelStoreProvider, id, savedState,
)
