/*
 * Holds the single Long argument of a navigation destination and rebuilds it from a Bundle;
 * fromBundle sets the class loader first, then reads total_file_size_clean.
 */
package app.tallalia.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProgressCleanJunkScreenArgs(
    val totalFileSizeClean :Long
) : NavArgs {
    /** These arguments, read the way the screen's callbacks read its navArgs lazy. */
    val value: ProgressCleanJunkScreenArgs get() = this


    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle): ProgressCleanJunkScreenArgs {
            bundle.setClassLoader(ProgressCleanJunkScreenArgs::class.java.classLoader)

            // A bundle without this key yields totalFileSizeClean of 0L instead of failing.
            val __totalFileSizeClean = if (bundle.containsKey("total_file_size_clean")) {
                bundle.getLong("total_file_size_clean")
            } else {
                0L
            }

            return ProgressCleanJunkScreenArgs(__totalFileSizeClean)
        }
    }

}
