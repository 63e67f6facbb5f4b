/*
 * Navigation arguments for the ignore list screen, carrying one action bar color that can be
 * rebuilt from a bundle.
 */
package app.belrilio.screens

import android.os.Bundle
import androidx.navigation.NavArgs

data class IgnoreListScreenArgs(
    val actionBarColor: Int = 0
) : NavArgs {

    override fun toString(): String =
        "BelriLioIgnoreListScreenArgs(actionBarColor=$actionBarColor)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): IgnoreListScreenArgs {
            // The class loader is set before reading so bundle contents unparcel with this class's
            // loader.
            bundle.classLoader = IgnoreListScreenArgs::class.java.getClassLoader()
            val __actionBarColor : Int
            // A missing key gives 0, the same as the constructor default.
            if (bundle.containsKey("action_bar_color")) {
                __actionBarColor = bundle.getInt("action_bar_color")
            } else {
                __actionBarColor = 0
            }
            return IgnoreListScreenArgs(__actionBarColor)
        }
    }
}
