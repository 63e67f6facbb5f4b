package i4

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/** Glide's BitmapPool under its R8 name: a put, e get, b getDirty, f trimMemory, g clearMemory. */
interface d_2 : BitmapPool {
    fun a(bitmap: Bitmap)
    fun e(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun b(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun f(level: Int)
    fun g()

    override fun getMaxSize(): Long = 0
    override fun setSizeMultiplier(sizeMultiplier: Float) {}
    override fun put(bitmap: Bitmap) = a(bitmap)
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap = e(width, height, config)
    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap = b(width, height, config)
    override fun trimMemory(level: Int) = f(level)
    override fun clearMemory() = g()
}
