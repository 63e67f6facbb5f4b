package app.imaging

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import java.io.InputStream

/** Glide's RecyclableBufferedInputStream for callers holding a nullable pool reference; the pool is required. */
class BufferedImageStream(stream: InputStream, pool: ArrayPool?) :
    RecyclableBufferedInputStream(stream, requireNotNull(pool))
