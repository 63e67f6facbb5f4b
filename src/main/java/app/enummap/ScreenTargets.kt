package app.enummap

import android.content.Context
import androidx.fragment.app.Fragment
import app.antivirus.settings.AppLockViewModel
import app.lock3.CacheMemoryViewModel
import app.suggestion.ActionListener
import app.ui.ads.AdUtils
import com.example.antivirus.applock.clean.functions.appmanager.screens.CacheMemoryCleaningScreen

/*
 * Names ScreenActionCallback's actions use on their targets, resolved to what those classes hold.
 */

/** Action 11: the context the cleaning runs from; null once the screen is detached. */
fun CacheMemoryCleaningScreen.currentItem(): Context? = activity

/** Action 11: cleans the rows on hand, one app after another (see startScan). */
fun CacheMemoryViewModel.clean(context: Context) = startScan(context)

/** Action 16: the interstitial that goes with a finished scan is shown over [fragment]. */
fun AdUtils.showAd(fragment: Fragment, screen: Fragment) = showAd(fragment) { }

/** Action 21: the lock was passed; the view model's dialog event asks the screen to go on. */
val AppLockViewModel.dialogEvent get() = dialog

/** Action 28: the sale card was closed; the list is rebuilt without it. */
fun ActionListener.onClose() = refreshList()
