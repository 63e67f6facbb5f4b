package app.inject

import components.NativeAd2

/** Builds one component from the container's other components. */
fun interface ComponentFactory {
    fun create(container: NativeAd2): Any
}
