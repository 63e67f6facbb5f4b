package app.res

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

object ResourceColors {
    @JvmStatic
    fun getColor(resources: Resources, id: Int): Int = ResourcesCompat.getColor(resources, id, null)
}
