/*
 * Declares two app lock mode constants and exposes them through a Kotlin EnumEntries list built
 * once from values().
 */
package com.example.antivirus.applock.clean;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum AppLockMode {
    LOCK_AFTER_SCREEN_OFF, LOCK_AFTER_APP_CLOSED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
