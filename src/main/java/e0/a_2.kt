package e0

import androidx.constraintlayout.widget.ConstraintAttribute

/** ConstraintLayout's ConstraintAttribute under its R8 name: [b] the name, [c] the attribute type. */
open class a_2(name: String, type: AttributeType) : ConstraintAttribute(name, type) {
    val b: String get() = name
    val c: AttributeType get() = type
}
