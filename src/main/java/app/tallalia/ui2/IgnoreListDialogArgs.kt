/*
 * Holds the one required navigation argument, an action bar colour, and rebuilds it from a Bundle,
 * rejecting any bundle that lacks the key.
 */
package app.tallalia.ui2

import android.os.Bundle
import androidx.navigation.NavArgs as DestinationArgs

data class IgnoreListDialogArgs(
    val actionBarColor: Int
) : DestinationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IgnoreListDialogArgs {
            bundle.classLoader = IgnoreListDialogArgs::class.java.classLoader
            // No default is declared, so a missing key throws IllegalArgumentException rather than
            // yielding a value.
            if (!bundle.containsKey("action_bar_color")) {
                throw IllegalArgumentException("Required argument \"action_bar_color\" is missing and does not have an android:defaultValue")
            }
            return IgnoreListDialogArgs(bundle.getInt("action_bar_color"))
        }
    }
}
