package hh

import com.google.firebase.components.Dependency

/** Firebase's Dependency factories: [b] = Dependency.required. */
object k_2 {
    @JvmStatic
    fun b(type: Class<*>): Dependency = Dependency.required(type)
}
