/*
 * Reads consent status from the User Messaging Platform and drives the end of the splash screen.
 * With ads disabled it runs the splash action at once; otherwise it loads an app-open ad under a
 * five-second timeout. The splash holder is handed over through pendingCallback, which
 * requestConsentAndShow reads and then clears.
 */
package app.consent

import adapter.SplashScreenAction
import ads.mediation.AppOpenAd2
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ads.AppOpenShowCallback
import app.ads.LoadCompletion
import app.ads.TimeoutRunnable
import app.ui.ads.AdUtils
import openad.AppOpenLoadCallback
import com.example.antivirus.applock.clean.functions.main.screens.SplashScreen
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import app.screens.ScreenHolder
import app.base.BaseActivity
import java.util.concurrent.atomic.AtomicBoolean

class ConsentManager(context: Context) {

    val consentInfo: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    var pendingCallback: ScreenHolder? = null
    val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        @JvmField
        var instance: ConsentManager? = null
    }

    /**
     * NOT_REQUIRED counts the same as OBTAINED, so users for whom no consent form applies pass
     * this check.
     */
    fun isConsentObtained(): Boolean {
        return consentInfo.consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentInfo.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
    }

    fun requestConsentAndShow() {
        val holder = pendingCallback ?: return
        // The holder's screen must be a SplashScreen; any other screen makes this cast throw and
        // leaves pendingCallback set.
        val splashScreen = holder.screen as SplashScreen

        var activity = splashScreen.activity
        // An activity that is not a BaseActivity is treated as absent, which drops the pending
        // request without showing anything.
        if (activity !is BaseActivity) {
            activity = null
        }

        if (activity == null) {
            pendingCallback = null
            return
        }

        val adUnitId = if (com.bumptech.glide.shouldShowIntro()) {
            "AD_UNIT_ID_A"
        } else {
            "AD_UNIT_ID_B"
        }

        val action = SplashScreenAction(splashScreen, 3)
        if (!AdUtils.isAdsEnabled()) {
            action.invoke()
        } else {
            // The same AtomicBoolean and completion go to both the timeout runnable and the show
            // callback, so both paths share one finished flag.
            val finished = AtomicBoolean(false)
            val completion = LoadCompletion(0, finished, action)
            val handler = Handler(Looper.getMainLooper())
            val timeout = TimeoutRunnable(0, completion)
            // Stop waiting for the ad after five seconds.
            handler.postDelayed(timeout, 5000L)
            val callback = AppOpenShowCallback(handler, timeout, completion, finished, activity, action)
            if (!AdUtils.isAdsEnabled()) {
                callback.invoke(null)
            } else {
                AppOpenAd2.load(activity, adUnitId, AppOpenLoadCallback(callback, 0))
            }
        }

        pendingCallback = null
    }
}
