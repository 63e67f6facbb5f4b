package imageload

import com.bumptech.glide.load.engine.DiskCacheStrategy

object ImageLoadOptions {
    /** Glide's own default disk cache strategy. */
    @JvmField
    val DEFAULT: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
