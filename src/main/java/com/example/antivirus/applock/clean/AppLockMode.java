package com.example.antivirus.applock.clean;

import androidx.annotation.Keep;

import app.db.tasks.f_2;

import qp.a_2;

@Keep
public enum AppLockMode {
    LOCK_AFTER_SCREEN_OFF, LOCK_AFTER_APP_CLOSED;

    /**
     * Built once from values() when the enum loads; getEntries hands back this same object on
     * every call.
     */
    private static final a_2 $ENTRIES = f_2.d0(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
