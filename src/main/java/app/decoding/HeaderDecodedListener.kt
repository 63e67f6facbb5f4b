package app.decoding

import android.graphics.ImageDecoder
import app.codec.Options

/**
 * Sizes an image as its header is decoded: an image larger than the requested width and height is
 * scaled down to fit them, keeping its aspect ratio; a smaller one is decoded as it is. A
 * non-positive width or height means no limit on that side.
 */
class HeaderDecodedListener(
    private val width: Int,
    private val height: Int,
    private val options: Options?
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val sourceWidth = info.size.width
        val sourceHeight = info.size.height
        if (sourceWidth <= 0 || sourceHeight <= 0) return
        val scaleX = if (width > 0) width.toFloat() / sourceWidth else 1f
        val scaleY = if (height > 0) height.toFloat() / sourceHeight else 1f
        val scale = minOf(scaleX, scaleY)
        if (scale < 1f) {
            decoder.setTargetSize(
                maxOf(1, Math.round(sourceWidth * scale)),
                maxOf(1, Math.round(sourceHeight * scale))
            )
        }
    }
}
