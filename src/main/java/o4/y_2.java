package o4;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/** Glide's RecyclableBufferedInputStream under its R8 name. */
public class y_2 extends RecyclableBufferedInputStream {
    public y_2(InputStream in, ArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }

    /** reset() as the decoders call it, outside a try: an IOException passes on unchecked. */
    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
