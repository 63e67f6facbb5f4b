package i4;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Glide's ArrayPool under its R8 name; the image stream readers take it for their buffers. */
public interface h_2 extends ArrayPool {
}
