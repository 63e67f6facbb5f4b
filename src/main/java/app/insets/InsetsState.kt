package app.insets

import androidx.core.view.WindowInsetsCompat

/** Window insets handed to a [WindowInsetsListener], wrapping AndroidX WindowInsetsCompat. */
class InsetsState(@JvmField val compat: WindowInsetsCompat) {
    @JvmField
    val impl = InsetsImpl(compat)

    fun systemWindowInsetBottom(): Int = compat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
}
