/*
 * Carries the whitelist screen's action bar color as a navigation argument, rebuilt from a Bundle
 * where a missing "action_bar_color" key falls back to 0.
 */
package app.belrilio.screens

import android.os.Bundle
import androidx.navigation.NavArgs

data class BelriLioWhiteListScreenArgs(
    val actionBarColor: Int
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BelriLioWhiteListScreenArgs {
            bundle.classLoader = BelriLioWhiteListScreenArgs::class.java.classLoader
            val i = if (bundle.containsKey("action_bar_color")) {
                bundle.getInt("action_bar_color")
            } else {
                0
            }
            return BelriLioWhiteListScreenArgs(i)
        }
    }
}
