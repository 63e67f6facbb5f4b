package decode

import android.graphics.Bitmap
import bitmap.BitmapStore

/** Callbacks of a bitmap decode: [o] once the bounds are read, [l] when the bitmap is decoded. */
interface DecodeListener {
    fun o()

    fun l(bitmap: Bitmap, store: BitmapStore)
}
