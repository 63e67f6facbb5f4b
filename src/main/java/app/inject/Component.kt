package app.inject

/**
 * One component of the app's component container: its name (null when unnamed), the interfaces
 * it provides, its dependencies, how it is instantiated (eager or lazy), how it registers (value
 * or set), the factory that builds it, and the events it publishes (version).
 */
class Component(
    @JvmField val name: String?,
    @JvmField val interfaces: Set<Any?>,
    @JvmField val dependencies: Set<Any?>,
    @JvmField val instantiation: Int,
    @JvmField val registerMode: Int,
    @JvmField val factory: ComponentFactory,
    @JvmField val version: Set<Any?>,
)
