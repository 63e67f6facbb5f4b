package app.billing

import androidx.fragment.app.Fragment
import app.applock.resolving.AppState
import app.cache.model.CacheAppItemCleaning
import app.lock3.CacheMemoryViewModel
import app.ui.ads.AdUtils
import androidx.lifecycle.f1_2
import com.example.antivirus.applock.clean.functions.drarotor.screens.DraroTorIntroductionScreen
import kotlinx.coroutines.Job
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

/** Kind 6: the running clean of the cache cleaning screen's view model. */
val CacheMemoryViewModel.cleanJob: Job? get() = job

/** Kind 6: the cleaning rows, reset when the cleaning is over. */
val CacheMemoryViewModel.cleanResult: f1_2<List<CacheAppItemCleaning>?> get() = resultLiveData

/**
 * Kind 6: the cleaning is over and its screen popped; the interstitial that goes with a result is
 * shown over [fragment] ([owner] is the screen that finished).
 */
fun AdUtils.showResult(fragment: Fragment, owner: Any?) = showAd(fragment) { }
