package app.util2

import app.shadow.ShadowConfig

/** The shadow settings of a surface and the elevation of its ancestors it was last drawn for. */
class ShadowState(var shadow: ShadowConfig? = null) {
    var shadowOffset: Float = 0f
}
