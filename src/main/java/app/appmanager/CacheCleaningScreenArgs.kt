package app.appmanager

import android.os.Bundle
import androidx.navigation.NavArgs

/** The cache cleaning screen's navigation arguments (app_manager_navigation): the bytes about to be cleaned. */
data class CacheCleaningScreenArgs(val totalFileSizeClean: Long = 0L) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CacheCleaningScreenArgs =
            CacheCleaningScreenArgs(bundle.getLong("total_file_size_clean", 0L))
    }
}
