package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.eliteantivirus.booster.applock.R

/**
 * Leaves the virus scanning screen for the result screen (the graph's go_to_belriLioResultScreen,
 * which pops the scanning screen). Does nothing when the current destination has no such action,
 * e.g. when the result screen is already shown.
 */
fun navigateToResult(fragment: Fragment, args: Bundle?, navOptions: NavOptions?, extras: Navigator.Extras?) {
    val controller = fragment.findNavController()
    if (controller.currentDestination?.getAction(R.id.go_to_belriLioResultScreen) != null) {
        controller.navigate(R.id.go_to_belriLioResultScreen, args, navOptions, extras)
    }
}
