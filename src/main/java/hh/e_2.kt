package hh

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/** Firebase's ComponentFactory under its R8 name: [b] creates the component from its container. */
interface e_2<T> : ComponentFactory<T> {
    fun b(container: sh.c_2): T

    override fun create(container: ComponentContainer): T = b(container)
}
