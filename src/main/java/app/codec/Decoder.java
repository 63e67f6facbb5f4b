/*
 * Contract for decoding a source object, with two ints and options, into a Resource, plus a
 * support check.
 */
package app.codec;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface Decoder {
    Resource decode(Object obj, int i, int i2, Options options) throws IOException;
    boolean handles(Object obj, Options options) throws IOException;
}
