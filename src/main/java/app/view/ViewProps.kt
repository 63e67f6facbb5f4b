package app.view

import android.view.View
import androidx.core.view.ViewCompat

object ViewProps {
    @JvmStatic
    fun elevationOf(view: View): Float = ViewCompat.getElevation(view)
}
