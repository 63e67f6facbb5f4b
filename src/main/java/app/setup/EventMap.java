package app.setup;

import androidx.lifecycle.c0_2;

public abstract class EventMap {
    public static final int[] lifecycleEventIndex;

    static {
        // This table is filled but never published
        int[] permissionIndex = new int[SetupPermission.values().length];
        // A caught NoSuchFieldError leaves that slot at 0 instead of failing class initialization.
        try {
            permissionIndex[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SetupPermission permission = SetupPermission.WriteSetting;
            permissionIndex[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SetupPermission permission = SetupPermission.WriteSetting;
            permissionIndex[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SetupPermission permission = SetupPermission.WriteSetting;
            permissionIndex[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Indexed by ordinal, so reordering c0_2 constants keeps it valid. Unlisted events map to
        // 0.
        int[] eventIndex = new int[c0_2.values().length];
        try {
            eventIndex[c0_2.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventIndex[c0_2.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Only ON_START maps to 1 and ON_STOP to 2.
        lifecycleEventIndex = eventIndex;
    }
}
