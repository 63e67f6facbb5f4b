package app.components

import android.os.Trace
import app.inject.Component
import app.inject.ComponentFactory
import components.NativeAd2

/** Builds a named component with its own factory inside a trace section named after it. */
class ComponentFactoryWrapper(
    private val name: String,
    private val component: Component,
    private val kind: Int,
) : ComponentFactory {
    override fun create(container: NativeAd2): Any {
        Trace.beginSection(name)
        try {
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }
}
