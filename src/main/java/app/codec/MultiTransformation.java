/*
 * Applies several transformations in sequence, passing each one's output to the next. It combines
 * their cache keys, equality and hashing so that the chain acts as one transformation.
 */
package app.codec;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation implements Transformation {
    public final List transformations;

    public MultiTransformation(Transformation... transformationArr) {
        if (transformationArr.length != 0) {
            // Keeps the array's order, which both transform and the digest follow.
            transformations = Arrays.asList(transformationArr);
            return;
        }
        throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Iterator it = transformations.iterator();
        while (it.hasNext()) {
            ((Transformation) it.next()).updateDiskCacheKey(messageDigest);
        }
    }


    @Override
    public Resource transform(com.bumptech.glide.GlideContext glide, Resource resource, int i, int i2) {
        Iterator it = transformations.iterator();
        Resource resource2 = resource;
        while (it.hasNext()) {
            Transformation transformation = (Transformation) it.next();
            Resource transform = transformation.transform(glide, resource2, i, i2);
            // Only intermediates are recycled. With input A and steps giving B then C, B is
            // recycled, but never A, and never a result that a step handed back unchanged.
            if (!(resource2 == null || resource2.equals(resource) || resource2.equals(transform))) {
                resource2.recycle();
            }
            resource2 = transform;
        }
        return resource2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            // List equality is order-sensitive, so the same steps in another order compare
            // unequal.
            return transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
