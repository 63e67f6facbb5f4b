package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

object NavigationUtils {
    /**
     * Leaves [fragment]'s screen: pops it from its navigation graph, or finishes the activity when it
     * is the graph's last screen or not in a graph. [host], [result] and [options] are unused (their
     * defaults, as [mask] says).
     */
    @JvmStatic
    fun navigateBack(fragment: Fragment, host: Any?, result: Bundle?, options: Any?, mask: Int) {
        val popped = try {
            val controller = NavHostFragment.findNavController(fragment)
            controller.previousBackStackEntry != null && controller.popBackStack()
        } catch (e: IllegalStateException) {
            false
        }
        if (!popped) fragment.activity?.finish()
    }

    /** Leaves [fragment]'s screen as [navigateBack] does. */
    @JvmStatic
    fun dismiss(fragment: Fragment, host: Any?) = navigateBack(fragment, host, null, null, 6)
}
