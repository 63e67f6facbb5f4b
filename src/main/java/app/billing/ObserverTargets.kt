package app.billing

import app.applock.resolving.AppState
import androidx.lifecycle.f1_2
import com.example.antivirus.applock.clean.functions.drarotor.screens.DraroTorIntroductionScreen
import model.AppLockSettings

/*
 * Names LiveDataObserver's kinds use on their targets, resolved to what those classes hold.
 */

/** Kind 8: notification access arrived after it was asked for; the setup is complete. */
fun DraroTorIntroductionScreen.onNotificationAccessGranted() = completeSetup()

/** Whether the app lock is switched on. */
fun AppState.isEnabled(): Boolean = settingsLiveData.d()?.enabled ?: false

/** The app lock's settings as they are published. */
val AppState.stateData: f1_2<AppLockSettings> get() = settingsLiveData
