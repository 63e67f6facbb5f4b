package app.scan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.f1_2
import app.data.entity.ImageStructEntity
import app.image.ColorHistogram
import app.scan.model.ScanningInfo
import java.math.BigInteger

/** The similar-photo scan's state and helpers: progress and clusters, histogram loading. */
object CpuCoolerListener {
    private const val SAMPLE_EDGE = 64

    val scanState = f1_2<ScanningInfo>()

    /** Photos whose date keys (seconds) differ by more than this are not compared; -1 compares all. */
    var dateThreshold = -1

    /** The clusters of the last published state, carried along while a scan runs. */
    val lastResult: HashMap<*, *>
        get() = scanState.d()?.priveLioMap ?: HashMap<Int, ArrayList<Any>>()

    fun factorial(n: Int): BigInteger {
        var result = BigInteger.ONE
        for (i in 2..n) result = result.multiply(BigInteger.valueOf(i.toLong()))
        return result
    }

    /** Decodes the image at path scaled down to about [SAMPLE_EDGE] pixels a side; null if unreadable. */
    fun loadBitmap(path: String): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= SAMPLE_EDGE && bounds.outHeight / (sample * 2) >= SAMPLE_EDGE) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /**
     * The histogram of path: computed in this scan, else the stored one, else from the preloaded or
     * freshly decoded bitmap. New results go into cache.
     */
    fun getHistogram(cache: HashMap<String, ColorHistogram>, path: String, stored: ImageStructEntity?): ColorHistogram? {
        cache[path]?.let { return it }
        val histogram = stored?.let { ColorHistogram.decode(it.paramEncode, it.quality) }
            ?: (Constants.bitmapCache[path] ?: loadBitmap(path))?.let { ColorHistogram.of(it) }
            ?: return null
        cache[path] = histogram
        return histogram
    }
}
