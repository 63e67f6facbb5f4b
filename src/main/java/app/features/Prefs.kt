package app.features

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import android.text.format.DateUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's main preferences file, super_antivirus_pref (MyApplication sets [sharedPreferences]
 * at start), with the small unit, size and device helpers the screens share.
 */
object Prefs {
    @JvmStatic
    lateinit var sharedPreferences: SharedPreferences

    @JvmStatic
    lateinit var appContext: Context

    /** Whether the app may draw over other apps; kept current by the app-op watcher of MainActivity. */
    @JvmStatic
    var isOverlayEnabled: Boolean = false

    /** Reads the overlay permission once at start; needs [appContext]. */
    @JvmStatic
    fun initialize() {
        isOverlayEnabled = Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(appContext)
    }

    @JvmStatic
    fun getLong(key: String): Long = sharedPreferences.getLong(key, 0L)

    @JvmStatic
    fun putLong(key: String, value: Long) = sharedPreferences.edit().putLong(key, value).apply()

    @JvmStatic
    fun putInt(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()

    /** The folder of saved icons of [type] in the app's files folder, made when missing. */
    @JvmStatic
    fun getIconDir(type: util.IconType): String =
        File(appContext.filesDir, type.folderName).apply { mkdirs() }.absolutePath

    /** When a clip was copied ([time], ms), as the list shows it: "5 minutes ago", "Yesterday"... */
    @JvmStatic
    fun describe(time: Long, context: Context): String =
        DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()

    /** True when [time] lies within the day before [now], e.g. a junk clean done this morning. */
    @JvmStatic
    fun recentTo(time: Long, now: Long): Boolean = time in 1..now && now - time < DateUtils.DAY_IN_MILLIS

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun toPx(dp: Int, context: Context): Float = dpToPx(context, dp.toFloat())

    /** Maps [value] from the range [inMin]..[inMax] onto [outMin]..[outMax], clamped to the output range. */
    @JvmStatic
    fun mapRange(value: Float, inMin: Float, inMax: Float, outMin: Float, outMax: Float): Float {
        if (inMax == inMin) return outMax
        val fraction = ((value - inMin) / (inMax - inMin)).coerceIn(0f, 1f)
        return outMin + (outMax - outMin) * fraction
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = systemDimen(context, "status_bar_height")

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int = systemDimen(context, "navigation_bar_height")

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun systemDimen(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** A size in bytes as a number and its unit (B, KB, MB, GB), in steps of 1024. */
    @JvmStatic
    fun splitSize(bytes: Long): Pair<Float, String> {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = bytes.coerceAtLeast(0L).toFloat()
        var unit = 0
        while (value >= 1024f && unit < units.size - 1) {
            value /= 1024f
            unit++
        }
        return value to units[unit]
    }

    /** For example 5_488_000 bytes gives "5.23 MB". */
    @JvmStatic
    fun formatSize(bytes: Long): String {
        val (value, unit) = splitSize(bytes)
        return if (unit == "B") "${value.toInt()} $unit" else String.format(Locale.US, "%.2f %s", value, unit)
    }

    @JvmStatic
    fun formatDate(time: Long): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(time))

    @JvmStatic
    fun formatTimestamp(time: Long, context: Context?): String =
        SimpleDateFormat("HH:mm, dd/MM/yyyy", Locale.getDefault()).format(Date(time))

    /** Memory in use as a whole percentage of the device's total memory. */
    @JvmStatic
    fun getMemoryUsage(context: Context): Int {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        if (info.totalMem <= 0L) return 0
        return ((info.totalMem - info.availMem) * 100 / info.totalMem).toInt()
    }

    /**
     * The hottest CPU thermal zone in whole degrees Celsius, or 0 when the device exposes none.
     * The reading is also kept for [getSavedTemperature].
     */
    @JvmStatic
    fun getCpuTemperature(): Int {
        var max = 0
        File("/sys/class/thermal").listFiles { f -> f.name.startsWith("thermal_zone") }?.forEach { zone ->
            val type = runCatching { File(zone, "type").readText().trim().lowercase() }.getOrDefault("")
            if (!type.contains("cpu") && !type.contains("tsens") && !type.contains("soc")) return@forEach
            var temp = runCatching { File(zone, "temp").readText().trim().toInt() }.getOrDefault(0)
            // Zones report millidegrees or tenths of a degree depending on the kernel.
            while (temp > 200) temp /= 10
            if (temp > max) max = temp
        }
        if (max > 0) putInt("CPU_TEMPERATURE", max)
        return max
    }

    /** The last CPU temperature read by [getCpuTemperature], or 0 when none was read yet. */
    @JvmStatic
    fun getSavedTemperature(): Int = sharedPreferences.getInt("CPU_TEMPERATURE", 0)

    /** Width and height of an encoded image, read without decoding its pixels. */
    @JvmStatic
    fun getImageSize(stream: InputStream): IntArray {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeStream(stream, null, options)
        return intArrayOf(options.outWidth, options.outHeight)
    }

    /** Decodes an image scaled down by a power of two so that its smaller side stays at least [target]. */
    @JvmStatic
    fun decodeSampled(stream: InputStream, width: Int, height: Int, target: Int): Bitmap? {
        var sample = 1
        if (target > 0) {
            while (width / (sample * 2) >= target && height / (sample * 2) >= target) sample *= 2
        }
        return BitmapFactory.decodeStream(stream, null, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /** Writes [bitmap] to [path] in the config's format; the file, or null when writing failed. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, config: CompressConfig, path: String): File? = try {
        val file = File(path)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(config.format, 100, it) }
        file
    } catch (e: Exception) {
        null
    }
}
