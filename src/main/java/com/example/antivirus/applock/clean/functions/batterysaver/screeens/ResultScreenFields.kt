package com.example.antivirus.applock.clean.functions.batterysaver.screeens

import androidx.lifecycle.MutableLiveData
import app.db.tasks.AnalyticsLogger
import app.model.AppSettings
import app.prefs.SettingsStore
import viewmodel.JunkCleanState
import androidx.activity.OnBackPressedCallback
import app.base.BaseFragment
import app.launcher.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

/** Whether the user chose to skip the battery saver's permission requests. */
fun SettingsStore.isActive(): Boolean = isBatterySaverSkipAllPermission()

/** The app's settings as they are published. */
val SettingsStore.analyticsLiveData: MutableLiveData<AppSettings> get() = settingsData

/** The battery saver's skip-permission flag, set once the permissions were granted. */
var AppSettings.flagged: Boolean
    get() = batterySaverSkipAllPermission
    set(value) {
        batterySaverSkipAllPermission = value
    }

/** Saves the app's settings. */
fun AnalyticsLogger.save(settings: AppSettings) = SettingsStore.save(settings)

/** The scan view model whose optimize run the overlay shows. */
fun BatterySaverResultScreen.getOwnState(): JunkCleanState = viewModel

/** Runs [task] unless another action ran a moment ago (a double tap). */
fun BaseFragment.dispatch(task: () -> Unit) = throttleAction(task)

/** Runs [action] on back press while the screen shows. */
fun BaseFragment.setupActions(action: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = action()
    })
}

/** Runs [task] in the scope once its screen is started. */
fun CoroutineLauncher.Scope.launchWhenStarted(task: suspend (CoroutineScope) -> Unit) = launchTask { task(this) }
