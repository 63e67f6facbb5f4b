/*
 * Holds a single shared AdsConfig constructed with 22 and 0.
 */
package app.suspend;

import common.AdsConfig;

public abstract class WorkOps22b {
    public static final AdsConfig SHARED_OPS = new AdsConfig(22, 0);
}
