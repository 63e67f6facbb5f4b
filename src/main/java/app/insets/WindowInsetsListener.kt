package app.insets

import android.view.View

fun interface WindowInsetsListener {
    fun onApplyWindowInsets(v: View, insets: InsetsState): InsetsState
}
