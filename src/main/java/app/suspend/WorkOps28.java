/*
 * Holds a single shared IapLauncher constructed with 28 and 0.
 */
package app.suspend;

import iap.IapLauncher;

public abstract class WorkOps28 {
    public static final IapLauncher SHARED_OPS = new IapLauncher(28, 0);
}
