package app.image

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.ln

/**
 * The red, green and blue histograms of a photo, each normalised to sum 1, so the Bhattacharyya
 * coefficient of two channels lies in 0..1. score is the photo's mean channel entropy in bits: a
 * flat or blurred photo scores low, a detailed one high.
 */
class ColorHistogram(val channels: Array<FloatArray>, val score: Double) {

    /** The stored form (param_encode): the bins, comma-separated, channel after channel. */
    fun encode(): String = channels.joinToString(";") { it.joinToString(",") }

    companion object {
        const val BINS = 16

        fun of(bitmap: Bitmap): ColorHistogram {
            val channels = Array(3) { FloatArray(BINS) }
            val w = bitmap.width
            val h = bitmap.height
            val pixels = IntArray(w * h)
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
            for (p in pixels) {
                channels[0][Color.red(p) * BINS / 256]++
                channels[1][Color.green(p) * BINS / 256]++
                channels[2][Color.blue(p) * BINS / 256]++
            }
            val total = pixels.size.coerceAtLeast(1).toFloat()
            var entropy = 0.0
            for (channel in channels) {
                for (i in channel.indices) {
                    channel[i] /= total
                    if (channel[i] > 0f) entropy -= channel[i] * ln(channel[i].toDouble()) / ln(2.0)
                }
            }
            return ColorHistogram(channels, entropy / 3)
        }

        /** Reads what [encode] wrote; null when the text is not three channels of [BINS] numbers. */
        fun decode(encoded: String, score: Double): ColorHistogram? {
            val parts = encoded.split(";")
            if (parts.size != 3) return null
            val channels = Array(3) { c ->
                val bins = parts[c].split(",").map { it.toFloatOrNull() ?: return null }
                if (bins.size != BINS) return null
                bins.toFloatArray()
            }
            return ColorHistogram(channels, score)
        }
    }
}
