/*
 * On class load, builds lifecycleEventIndex so that a Lifecycle.Event ordinal maps to 1 for
 * ON_START and 2 for ON_STOP.
 */
package app.setup;

import androidx.lifecycle.Lifecycle;

public abstract class EventMap {
    public static final int[] lifecycleEventIndex;

    static {
        // This table is filled but never published
        int[] permissionIndex = new int[PermissionRequest.values().length];
        // Each entry has its own try block, so a NoSuchFieldError skips only that entry and the
        // rest are still filled.
        try {
            permissionIndex[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PermissionRequest permission = PermissionRequest.WriteSetting;
            permissionIndex[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            PermissionRequest permission = PermissionRequest.WriteSetting;
            permissionIndex[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            PermissionRequest permission = PermissionRequest.WriteSetting;
            permissionIndex[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Indexed by ordinal, so reordering Lifecycle.Event constants keeps it valid. Unlisted events map to
        // 0.
        int[] eventIndex = new int[Lifecycle.Event.values().length];
        try {
            eventIndex[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // For example, looking up ON_STOP's ordinal in the finished table gives 2.
            eventIndex[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        lifecycleEventIndex = eventIndex;
    }
}
