package utils

import android.content.Context
import android.content.res.Resources

/** [dp] in pixels on the screen of [context] (the system density when there is no context). */
fun dpToPx(dp: Int, context: Context?): Float =
    dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density
