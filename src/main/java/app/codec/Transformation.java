package app.codec;

import engine.Resource;

/**
 * Extends Key2, so every transformation takes part in cache keys and equality.
 */
public interface Transformation extends Key2 {
    Resource transform(com.bumptech.glide.f_2 glide, Resource resource, int i, int i2);
}
