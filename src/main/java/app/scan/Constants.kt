package app.scan

import android.graphics.Bitmap

/** The similar-photo scan's preloaded bitmaps by path and their total size in bytes. */
object Constants {
    val bitmapCache = HashMap<String, Bitmap>()
    var cachedBytes = 0L
}
