/*
 * Holds a single shared AdsConfig constructed with 20 and 0.
 */
package app.suspend;

import common.AdsConfig;

public abstract class WorkOps20 {
    public static final AdsConfig SHARED_OPS = new AdsConfig(20, 0);
}
