package bitmap

/** Glide's bitmap pool. */
typealias BitmapStore = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
