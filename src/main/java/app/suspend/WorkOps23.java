/*
 * Holds a single shared AdsConfig constructed with 23 and 0.
 */
package app.suspend;

import common.AdsConfig;

public abstract class WorkOps23 {
    public static final AdsConfig SHARED_OPS = new AdsConfig(23, 0);
}
