package app.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.eliteantivirus.booster.applock.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspends (on the main thread) until the main screen's navigation host has its graph, then
 * returns its controller. Throws IllegalStateException once the activity is destroyed.
 */
suspend fun awaitNavControllerAtMain(activity: FragmentActivity): NavController = withContext(Dispatchers.Main) {
    while (true) {
        check(!activity.isDestroyed) { "activity destroyed before its navigation was ready" }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as? NavHostFragment
        val controller = try {
            host?.navController
        } catch (e: IllegalStateException) {
            null
        }
        if (controller?.currentDestination != null) return@withContext controller
        delay(50L)
    }
    @Suppress("UNREACHABLE_CODE")
    throw IllegalStateException()
}
