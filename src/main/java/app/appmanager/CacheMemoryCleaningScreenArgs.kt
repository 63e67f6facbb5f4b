/*
 * Navigation arguments for the cache cleaning screen, holding one byte total read from a Bundle,
 * where a missing key gives 0.
 */
package app.appmanager

import android.os.Bundle

import androidx.navigation.NavArgs

data class CacheMemoryCleaningScreenArgs(
    val totalFileSizeClean: Long = 0L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CacheMemoryCleaningScreenArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CacheMemoryCleaningScreenArgs::class.java.classLoader
            return CacheMemoryCleaningScreenArgs(
                totalFileSizeClean = if (bundle.containsKey(TOTAL_FILE_SIZE_CLEAN)) {
                    bundle.getLong(TOTAL_FILE_SIZE_CLEAN)
                } else {
                    0L
                },
            )
        }

        private const val TOTAL_FILE_SIZE_CLEAN = "total_file_size_clean"
    }
}
