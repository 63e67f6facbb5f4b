/*
 * Carries the required clipboardId navigation argument and rebuilds it from a Bundle, failing when
 * the key is absent.
 */
package app.screens

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClipboardDetailScreenArgs(
    val clipboardId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClipboardDetailScreenArgs {
            // The bundle unpacks with this class's loader.
            bundle.classLoader = ClipboardDetailScreenArgs::class.java.classLoader
            if (!bundle.containsKey("clipboardId")) {
                throw IllegalArgumentException("Required argument \"clipboardId\" is missing and does not have an android:defaultValue")
            }
            // The key check above keeps getInt's default of 0 from standing in for a missing id.
            return ClipboardDetailScreenArgs(bundle.getInt("clipboardId"))
        }
    }
}
