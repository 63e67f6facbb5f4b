package app.config

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Whether the app's config has been reported; [observers] run each time a report comes in
 * (the cooler scan waits for one before it publishes its item).
 */
object AppConfig {
    @JvmField
    val observers: MutableList<() -> Unit> = CopyOnWriteArrayList()

    @Volatile
    private var loaded = false

    @JvmStatic
    fun isLoaded(): Boolean = loaded

    @JvmStatic
    fun onLoaded() {
        loaded = true
        observers.forEach { it() }
    }
}
