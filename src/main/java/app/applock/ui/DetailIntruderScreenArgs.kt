/*
 * Holds the navigation argument naming which intruder photo the detail screen opens at, read back
 * from a Bundle.
 */
package app.applock.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailIntruderScreenArgs(
    val itemPosition: Int
) : NavArgs {
    /** The photo to show first. */
    val position: Int get() = itemPosition

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailIntruderScreenArgs {
            bundle.classLoader = DetailIntruderScreenArgs::class.java.classLoader
            // A missing key throws instead of defaulting, since getInt alone would return 0.
            if (bundle.containsKey("itemPosition")) {
                return DetailIntruderScreenArgs(bundle.getInt("itemPosition"))
            }
            throw IllegalArgumentException("Required argument \"itemPosition\" is missing and does not have an android:defaultValue")
        }
    }
}
