/*
 * Holds a single shared AdsConfig constructed with 24 and 0.
 */
package app.suspend;

import common.AdsConfig;

public abstract class WorkOps24 {
    public static final AdsConfig SHARED_OPS = new AdsConfig(24, 0);
}
