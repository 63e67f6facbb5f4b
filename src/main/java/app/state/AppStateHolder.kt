package app.state

import app.appopen.OpenAdController
import app.preload.AdPreloader

/**
 * The ad-state holders a premium change is written to (the preloader and the app-open controller).
 * [ensureInitialized] makes sure their classes are set up before the flag is applied.
 */
object AppStateHolder {
    @JvmStatic
    fun ensureInitialized() {
        AdPreloader.instance
        OpenAdController.instance
    }
}
