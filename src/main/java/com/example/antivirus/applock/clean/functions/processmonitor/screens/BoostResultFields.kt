package com.example.antivirus.applock.clean.functions.processmonitor.screens

import androidx.lifecycle.MutableLiveData
import app.model.AppSettings
import app.prefs.SettingsStore
import cpuitems.CpuAppItem

/** Whether the user chose to skip the booster's permission requests. */
fun SettingsStore.isEnabled(): Boolean = isBoostSkipAllPermission()

/** The app's settings as they are published. */
val SettingsStore.settings: MutableLiveData<AppSettings> get() = settingsData

/** A copy of the row with its selection and the header's selected count changed. */
fun CpuAppItem.copy(
    selected: Boolean = isChecked,
    selectedCount: Int = checkedCount,
    totalCount: Int = this.totalCount,
): CpuAppItem = copy(isChecked = selected, checkedCount = selectedCount, totalCount = totalCount)
