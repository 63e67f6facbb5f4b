package components

import app.inject.ComponentKey

/** The component container a factory builds from: the registered instance for each key. */
fun interface NativeAd2 {
    fun get(key: ComponentKey): Any?
}
