/*
 * Supplies the NavBackStackEntry of one destination on demand, as a no-argument function. Its
 * invoke does the same lookup in every branch, so kind never changes the result. findNavController
 * throws IllegalStateException when the fragment is not hosted by a NavHostFragment.
 * getBackStackEntry throws IllegalArgumentException when navId is not on the back stack at call
 * time.
 */
package app.appmanager

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

import kotlin.jvm.internal.Lambda

// Looks up the back stack entry of [navId] through the fragment's NavController.
class BackStackEntryProvider(
    val fragment: Fragment,
    val navId: Int,
    val kind: Int,
) : Lambda<NavBackStackEntry>(0), () -> NavBackStackEntry {
    /**
     * Each call resolves the controller and the entry anew; nothing is cached, so the result
     * reflects the back stack at the moment of the call.
     */
    override fun invoke(): NavBackStackEntry =
        when (kind) {
            // Kinds 0 to 20 and any other value run the identical lookup, so kind 3 and kind 99
            // return the same entry for the same navId.
            0 -> fragment.findNavController().getBackStackEntry(navId)
            1 -> fragment.findNavController().getBackStackEntry(navId)
            2 -> fragment.findNavController().getBackStackEntry(navId)
            3 -> fragment.findNavController().getBackStackEntry(navId)
            4 -> fragment.findNavController().getBackStackEntry(navId)
            5 -> fragment.findNavController().getBackStackEntry(navId)
            6 -> fragment.findNavController().getBackStackEntry(navId)
            7 -> fragment.findNavController().getBackStackEntry(navId)
            8 -> fragment.findNavController().getBackStackEntry(navId)
            9 -> fragment.findNavController().getBackStackEntry(navId)
            10 -> fragment.findNavController().getBackStackEntry(navId)
            11 -> fragment.findNavController().getBackStackEntry(navId)
            12 -> fragment.findNavController().getBackStackEntry(navId)
            13 -> fragment.findNavController().getBackStackEntry(navId)
            14 -> fragment.findNavController().getBackStackEntry(navId)
            15 -> fragment.findNavController().getBackStackEntry(navId)
            16 -> fragment.findNavController().getBackStackEntry(navId)
            17 -> fragment.findNavController().getBackStackEntry(navId)
            18 -> fragment.findNavController().getBackStackEntry(navId)
            19 -> fragment.findNavController().getBackStackEntry(navId)
            20 -> fragment.findNavController().getBackStackEntry(navId)
            else -> fragment.findNavController().getBackStackEntry(navId)
        }
}
