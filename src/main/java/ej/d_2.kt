package ej

import android.content.Context
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/** Firebase's LibraryVersionComponent.fromContext factory: the version the extractor reads from the Context. */
class d_2(private val name: String, private val extractor: ch.b_2, private val kind: Int) : ComponentFactory<a_2> {
    override fun create(container: ComponentContainer): a_2 =
        a_2(name, extractor.extract(container.get(Context::class.java)))
}
