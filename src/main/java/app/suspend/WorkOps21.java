/*
 * Holds a single shared AdsConfig constructed with 21 and 0.
 */
package app.suspend;

import common.AdsConfig;

public abstract class WorkOps21 {
    public static final AdsConfig SHARED_OPS = new AdsConfig(21, 0);
}
