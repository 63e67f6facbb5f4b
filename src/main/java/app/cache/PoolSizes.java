/*
 * Holds two shared Pool instances, built with the arguments 2 and 3.
 */
package app.cache;

import app.receiver.Pool;

public abstract class PoolSizes {
    public static final Pool smallPool = new Pool(2);
    public static final Pool largePool = new Pool(3);
}
