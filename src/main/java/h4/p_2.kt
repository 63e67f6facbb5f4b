package h4

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Glide's DiskCacheStrategy constants under R8 names. */
object p_2 {
    @JvmField val a: DiskCacheStrategy = DiskCacheStrategy.ALL
    @JvmField val b: DiskCacheStrategy = DiskCacheStrategy.NONE
    @JvmField val c: DiskCacheStrategy = DiskCacheStrategy.DATA
    @JvmField val d: DiskCacheStrategy = DiskCacheStrategy.RESOURCE
    @JvmField val e: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
