package y

import androidx.constraintlayout.widget.ConstraintAttribute

/** R8 outlines: [b] a StringBuilder started with a text, [c] the index of a ConstraintAttribute type. */
object h_2 {
    @JvmStatic
    fun b(start: String): StringBuilder = StringBuilder(start)

    @JvmStatic
    fun c(type: ConstraintAttribute.AttributeType): Int = type.ordinal
}
