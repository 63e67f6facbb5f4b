package com.example.antivirus.applock.clean.functions.main.screens

import adapter.SplashScreenAction
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.consent.ConsentManager
import app.databinding2.SplashBinding
import app.features.Prefs
import app.launch.LaunchSource
import app.looping.CursorUtil
import app.screens.ScreenHolder
import app.ui.ads.AdUtils
import com.applovin.mediation.nativeAds.a_2
import com.bumptech.glide.shouldShowIntro
import com.eliteantivirus.booster.applock.R
import java.util.TimeZone

/**
 * The first screen: consent and the app-open ad (ConsentManager), then the loading bar or, before
 * the intro was seen, the policy links and a Start button; SplashScreenAction(0) then routes by
 * [openAppType] to the offers, the language dialog or [scheduleNextScreen].
 */
class SplashScreen : BaseFragment() {
    var binding: SplashBinding? = null

    /** Set when an offer flow runs; the flow's end then moves on to the next screen. */
    var isFlowHandled = false

    /** How this open counts; null for an ordinary open later on the same day. */
    var openAppType: LaunchSource? = null

    private var navigated = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.splash_screen, container, false)
        binding = SplashBinding(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) openAppType = countOpen()
        binding!!.run {
            // The binding's field names follow its base class: subtitleText is the privacy link,
            // privacyText the terms link, contentPolicyText the Start button.
            subtitleText.setOnClickListener { SplashScreenAction(this@SplashScreen, 1).invoke() }
            privacyText.setOnClickListener { SplashScreenAction(this@SplashScreen, 2).invoke() }
            contentPolicyText.setOnClickListener(a_2(this@SplashScreen, 20))
        }
        val consent = ConsentManager.instance
        if (consent != null) {
            consent.pendingCallback = ScreenHolder(this)
            consent.requestConsentAndShow()
        } else {
            SplashScreenAction(this, 3).invoke()
        }
    }

    /** Moves on once: to the intro while it has not been seen, otherwise to the home screen. */
    fun scheduleNextScreen() {
        Handler(Looper.getMainLooper()).post {
            if (navigated || !isAdded) return@post
            navigated = true
            val action = if (shouldShowIntro()) R.id.action_splash_fragment_to_intro_screen
            else R.id.action_splash_fragment_to_main_screen
            CursorUtil.safeNavigate(AdUtils.findNavController(this), action, null, null, null)
        }
    }

    private fun countOpen(): LaunchSource? {
        val prefs = Prefs.sharedPreferences
        val now = System.currentTimeMillis()
        val today = (now + TimeZone.getDefault().getOffset(now)) / DAY_MILLIS
        val opens = prefs.getInt("COUNT_SPLASH_OPEN", 0) + 1
        val lastDay = prefs.getLong("LAST_OPEN_DAY", today)
        prefs.edit().putInt("COUNT_SPLASH_OPEN", opens).putLong("LAST_OPEN_DAY", today).apply()
        return when {
            opens == 1 -> LaunchSource.FirstOpenApp
            opens == 2 -> LaunchSource.AfterFirstOpenApp
            lastDay != today -> LaunchSource.FirstOpenAppInDay
            else -> null
        }
    }

    private companion object {
        const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
