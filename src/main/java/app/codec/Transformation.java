/*
 * Cache key that can also turn one Resource into another, given two ints.
 */
package app.codec;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation extends Key2 {
    Resource transform(com.bumptech.glide.GlideContext glide, Resource resource, int i, int i2);
}
