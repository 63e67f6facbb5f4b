/*
 * Holds a single shared AdsConfig constructed with 25 and 0.
 */
package app.suspend;

import common.AdsConfig;

public abstract class WorkOps25b {
    public static final AdsConfig SHARED_OPS = new AdsConfig(25, 0);
}
