package hh

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/** Firebase's constant-value component factory (Component.intoSet/of lambda): answers [value]. */
class a_2(private val value: Any?, private val kind: Int) : ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? = value
}
