package app.inject

import com.google.firebase.components.ComponentRegistrar

/** Turns a registrar's components into the ones the container registers. */
interface ComponentProcessor {
    fun processComponents(registrar: ComponentRegistrar): List<Component>
}
