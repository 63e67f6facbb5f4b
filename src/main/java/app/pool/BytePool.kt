package app.pool

typealias BytePool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
