/*
 * Holds a single shared AdsConfig constructed with 26 and 0.
 */
package app.suspend;

import common.AdsConfig;

public abstract class WorkOps26 {
    public static final AdsConfig SHARED_OPS = new AdsConfig(26, 0);
}
