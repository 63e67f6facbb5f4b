package com.example.antivirus.applock.clean.functions.tempdetect.screens

import androidx.lifecycle.MutableLiveData
import app.applock.resolving.AppState
import app.model.AppSettings
import app.scan.model.AppManagers

/** Whether the user chose to skip the cooler's permission requests (the app's settings). */
fun AppState.isEnabled(): Boolean = AppManagers.lock.isCpuCoolerSkipAllPermission()

/** The app's settings as they are published. */
val AppState.state: MutableLiveData<AppSettings> get() = AppManagers.lock.settingsData

/** The cooler's skip-permission flag, set once the permissions were granted. */
var AppSettings.locked: Boolean
    get() = cpuCoolerSkipAllPermission
    set(value) {
        cpuCoolerSkipAllPermission = value
    }
