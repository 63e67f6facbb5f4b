package app.cache;

/**
 * Hash helpers of the cache keys, on Glide's own.
 */
public final class Util {
    private Util() {
    }

    /** Glide's hash of an int joined to an object's hash, as its keys combine their fields. */
    public static int combineHashes(int value, Object object) {
        return com.bumptech.glide.util.Util.hashCode(object, value);
    }
}
