package hh

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Dependency

/** Firebase's Component under its R8 name; [b] starts its builder. */
class b_2(@JvmField val component: Component<*>) {

    /** Component.Builder: [c] 1 publishes into a set, [f] is the factory, [a] adds a dependency, [b] builds. */
    class Builder(private val type: Class<Any>) {
        @JvmField
        var c = 0

        @JvmField
        var f: ComponentFactory<*>? = null

        private val dependencies = ArrayList<Dependency>()

        fun a(dependency: Dependency) {
            dependencies += dependency
        }

        @Suppress("UNCHECKED_CAST")
        fun b(): b_2 {
            val builder = if (c == 1) Component.intoSetBuilder(type) else Component.builder(type)
            dependencies.forEach { builder.add(it) }
            return b_2(builder.factory(f as ComponentFactory<Any>).build())
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun b(type: Class<*>) = Builder(type as Class<Any>)
    }
}
