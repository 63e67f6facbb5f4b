/*
 * Holds a single shared IapLauncher constructed with 22 and 0.
 */
package app.suspend;

import iap.IapLauncher;

public abstract class WorkOps22 {
    public static final IapLauncher SHARED_OPS = new IapLauncher(22, 0);
}
