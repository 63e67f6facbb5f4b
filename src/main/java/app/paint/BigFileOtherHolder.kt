package app.paint

import android.content.Context
import android.graphics.Typeface

/**
 * What draws with a [TitlePaintSupplier]'s paint: its context (to load the bold font) and the title
 * typeface, made on first use (typically `lazy(TitlePaintSupplier(this, 1))`).
 */
interface BigFileOtherHolder {
    val context: Context
    val titleTypeface: Lazy<Typeface?>
}
