package pin

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Font loading as the PIN screens and title paints use it. */
object PinConfirmScreen {
    /** The font resource [id], or null when it can't be loaded. */
    @JvmStatic
    fun loadFont(id: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, id)
}
