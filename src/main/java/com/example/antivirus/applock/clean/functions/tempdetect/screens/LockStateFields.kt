package com.example.antivirus.applock.clean.functions.tempdetect.screens

import androidx.lifecycle.f1_2
import app.applock.resolving.AppState
import model.AppLockSettings

/** Whether app lock is on. */
fun AppState.isEnabled(): Boolean = settings.enabled

/** The app-lock settings as they are published. */
val AppState.state: f1_2<AppLockSettings> get() = settingsLiveData

/** The lock flag of the settings (app lock on). */
var AppLockSettings.locked: Boolean
    get() = enabled
    set(value) {
        enabled = value
    }
