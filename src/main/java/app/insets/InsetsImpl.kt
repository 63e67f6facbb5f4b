package app.insets

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/** Type-mask lookups of one [InsetsState] (WindowInsetsCompat.Type masks). */
class InsetsImpl(private val compat: WindowInsetsCompat) {
    fun getInsets(typeMask: Int): Insets = compat.getInsets(typeMask)
}
