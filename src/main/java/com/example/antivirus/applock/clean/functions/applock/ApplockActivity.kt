/*
 * Hosts the app-lock navigation graph and picks its first screen from a saved setup flag. Once
 * initialization finishes it sets up an interstitial ad and an ad listener. Back presses run the
 * normal back handling and then launch an extra action through CoroutineLauncher.
 */
package com.example.antivirus.applock.clean.functions.applock

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import applisteners.AppListener
import app.base.BaseActivity
import app.databinding2.AppLockHostBinding
import com.eliteantivirus.booster.applock.R
import app.welvevan.AdManager as IapLauncher
import app.zenbebex.ResultObserver
import app.launcher.CoroutineLauncher
import applock.items.LockState
import app.features.Prefs
import app.enummap.ScreenActionCallback

class ApplockActivity : BaseActivity() {

    val appLockViewModel by viewModels<LockState>()
    lateinit var binding: AppLockHostBinding

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_applock)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.applock_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navigationGraph = navController
            .navInflater
            .inflate(R.navigation.app_lock_navigation)
        navigationGraph.apply {
            // The flag defaults to false when it was never written, so a first run opens the setup
            // screen and later runs open the manager screen.
            if (Prefs.sharedPreferences.getBoolean("APP_LOCK_SETUP_DONE_KEY", false)) {
                setStartDestination(R.id.app_lock_manager_screen)
            } else {
                setStartDestination(R.id.app_lock_setup_screen)
            }
        }
        // The start destination must be chosen before setGraph, and the intent extras become the
        // start destination's arguments.
        navController.setGraph(navigationGraph, intent.extras)
    }

    override fun onAfterInit() {
        //ads
        IapLauncher.setupAd(this, "YOUR_INTERSTITIAL_AD_UNIT_ID")
        AppListener.instance.setAdListener(this, ResultObserver(this, 1))
    }

    override fun onBackPressed() {
        // Default back handling runs first, and the extra action runs only afterwards.
        super.onBackPressed()
        CoroutineLauncher.launch(this, ScreenActionCallback(this, 3))
    }

    companion object {
        const val defaultCode: Int = 0
    }

}
