/*
 * Contract for reading an image's type and orientation from either an InputStream or a ByteBuffer.
 * The orientation reads also take an ArrayPool for byte arrays.
 */
package app.codec;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface HeaderParser {
    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;
    int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException;

    ImageType getType(InputStream is) throws IOException;
    ImageType getType(ByteBuffer byteBuffer) throws IOException;
}
