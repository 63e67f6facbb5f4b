/*
 * Shows the app-lock settings as a full-screen dialog and writes each change back through
 * AppLockViewModel's lock manager. onCreateView inflates the binding. onActivityCreated then
 * registers this fragment as click listener on ten views and observes four sources with the view
 * lifecycle. It also sets labelThree's visibility from the manufacturer and a permission check,
 * and loads a banner. onClick chooses by view identity: most branches build a modified copy of
 * currentSettings() and pass it to setSettings, while rowTwo instead launches AppLockUIActivity to
 * change the security question.
 */
package com.example.antivirus.applock.clean.functions.applock.screens

import app.ui.ads.AdUtils
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import app.base.BaseFullScreenDialogFragment
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.AppLockMode
import com.example.applocker.applockui.screens.AppLockUIActivity
import app.databinding2.SettingsContentBinding
import handlers.Callback
import java.util.Locale
import app.layout.LayoutChangeHandler

import app.lock.LockManager2
import lockstatus.LockUiState
import app.applock.ui.AppLockSettingObserver
import app.applock.ui.FragmentBridge
import lockui.PermissionChecker
import app.antivirus.activity.LambdaDispatcher
import model.AppLockSettings
import drarotor.ui.LiveDataObserver as ObserverWrapper
import app.commonutil.MiscUtils
import app.applock.viewmodel2.AppLockViewModel

class AppLockSettingScreen : BaseFullScreenDialogFragment(), View.OnClickListener {
    private val settingsViewModelDelegate by viewModels<AppLockViewModel>()
    /**
     * Renames the JVM getter so it does not clash with the explicit getBinding() below.
     */
    @get:JvmName("bindingOrNull")
    var binding: SettingsContentBinding? = null
    internal val bridge = FragmentBridge(this, 1)
    val permissionChecker = PermissionChecker(this, 0)


    init {
        // Enqueued at construction, before any lifecycle callback runs.
        MiscUtils.enqueueTask(bridge)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // Every getBinding() call here relies on onCreateView having set the binding, and
        // onCreateView runs before onActivityCreated in the fragment lifecycle.
        getBinding()
            .titleText.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 5))
        getBinding().rowOne.setOnClickListener(this)
        getBinding().sectionFour.setOnClickListener(this)
        getBinding().sectionThree.setOnClickListener(this)
        getBinding().sectionTwo.setOnClickListener(this)
        getBinding().iconThree.setOnClickListener(this)
        getBinding().rowThree.setOnClickListener(this)
        getBinding().labelThree.setOnClickListener(this)
        getBinding().rowTwo.setOnClickListener(this)
        getBinding().imageOne.setOnClickListener(this)
        getBinding().imageTwo.setOnClickListener(this)

        val settingsViewModel: AppLockViewModel = this.getSettingsViewModel()

        // The settings stream passes through LambdaDispatcher's invoke before it reaches the
        // observer, and map applies it again to each new settings value.
        val settingsLiveData = settingsViewModel.lockManager.settingsLiveData.map<AppLockSettings, Any?>(
            LambdaDispatcher(
                settingsViewModel,
                10
            )::invoke
        )
        settingsLiveData.observe(getViewLifecycleOwner(), ObserverWrapper(12, AppLockSettingObserver(this, 0)))

        settingsViewModel.state
            .observe(getViewLifecycleOwner(), ObserverWrapper(12, AppLockSettingObserver(this, 1)))

        settingsViewModel.fingerprintAvailable
            .observe(getViewLifecycleOwner(), ObserverWrapper(12, AppLockSettingObserver(this, 2)))
        settingsViewModel.items
            .observe(getViewLifecycleOwner(), ObserverWrapper(12, AppLockSettingObserver(this, 3)))

        val manufacturer2 = Build.MANUFACTURER
        // Lower-casing with Locale.ROOT keeps the comparison independent of the device language.
        if ("xiaomi" == manufacturer2.lowercase(Locale.ROOT)) {
            // Visibility 0 is VISIBLE and 8 is GONE. Devices from the one manufacturer named in
            // the check always show labelThree. On API 28 and later, labelThree shows only while
            // permissionChecker reports the permission as not granted, and older versions hide it.
            getBinding().labelThree.visibility = 0
        } else if (Build.VERSION.SDK_INT >= 28) {
            if (permissionChecker.isGranted()) {
                getBinding().labelThree.visibility = 8
            } else {
                getBinding().labelThree.visibility = 0
            }
        } else {
            getBinding().labelThree.visibility = 8
        }

        val frameContainer: FrameLayout = getBinding().frameContainer
        // Loads a banner into frameContainer, and LayoutChangeHandler then receives that
        // container's layout changes.
        AdUtils.loadBanner(
            frameContainer,
            "YOUR_BANNER_AD_UNIT_ID"
        )
        getBinding().frameContainer.addOnLayoutChangeListener(LayoutChangeHandler(this, 2))
    }

    override fun onClick(view: View) {
        // Closes the screen by popping the navigation back stack, and the return keeps the later
        // branches from running.
        if (view === getBinding().iconThree) {
            findNavController().popBackStack()
            return
        }

        if (view === getBinding().sectionFour) {
            val settingsViewModel: AppLockViewModel = this.getSettingsViewModel()
            // Each setting change takes the current settings, changes one field on the result of
            // copy(), and submits it with setSettings.
            val updatedSettings: AppLockSettings = settingsViewModel.currentSettings().copy()
            updatedSettings.mode = AppLockMode.LOCK_AFTER_SCREEN_OFF
            settingsViewModel.lockManager.setSettings(updatedSettings)
            return
        }

        if (view === getBinding().sectionThree) {
            val settingsViewModel: AppLockViewModel = this.getSettingsViewModel()
            val updatedSettings: AppLockSettings = settingsViewModel.currentSettings().copy()
            updatedSettings.mode = AppLockMode.LOCK_AFTER_APP_CLOSED
            settingsViewModel.lockManager.setSettings(updatedSettings)
        } else if (view === getBinding().sectionTwo) {
            // Passes the opposite of the switch's current state, so a tap flips the stored value;
            // rowOne and rowThree do the same with switchTwo and switchThree.
            getSettingsViewModel().setLockEnabled(!getBinding().switchOne.isChecked)
        } else if (view === getBinding().rowOne) {
            val settingsViewModel: AppLockViewModel = this.getSettingsViewModel()
            val element: Boolean = !getBinding().switchTwo.isChecked
            val updatedSettings: AppLockSettings = settingsViewModel.currentSettings().copy()
            updatedSettings.rowOneEnabled = element
            settingsViewModel.lockManager.setSettings(updatedSettings)
        } else if (view === getBinding().rowThree) {
            val settingsViewModel: AppLockViewModel = this.getSettingsViewModel()
            val element: Boolean = !getBinding().switchThree.isChecked
            val updatedSettings: AppLockSettings =
                settingsViewModel.currentSettings().copy(fingerprintEnabled = element)
            settingsViewModel.lockManager.setSettings(updatedSettings)
        } else if (view === getBinding().labelThree) {
            // Sets mutableItems to true instead of changing the settings directly.
            getSettingsViewModel().mutableItems.value = true
        } else if (view === getBinding().rowTwo) {
            val settingsViewModel: AppLockViewModel = this.getSettingsViewModel()
            val callback = Callback(5)
            settingsViewModel.lockManager.javaClass
            // The callback and the pending flag are stored before startActivity, so both are
            // already set when AppLockUIActivity starts.
            LockManager2.securityCallback = callback
            val packageName: String = LockManager2.APP_LOCKER_PACKET
            val context: Context = LockManager2.appContext
            val intent = Intent(context, AppLockUIActivity::class.java)
            intent.addFlags(813760512)
            // These extras tell AppLockUIActivity which action to run and for which package, here
            // LockManager2.APP_LOCKER_PACKET.
            intent.putExtra("FUNCTION_ACTION_KEY", "CHANGE_SECURITY_QUESTION")
            intent.putExtra("PACKAGE_NAME_KEY", packageName)
            LockUiState.launchPending = true
            context.startActivity(intent)
        } else {
            if (view === getBinding().imageOne) {
                val settingsViewModel: AppLockViewModel = this.getSettingsViewModel()
                val level = settingsViewModel.currentSettings().level
                // imageOne lowers level by one and stops at 1, and imageTwo raises it by one and
                // stops at 5. Example: level 3 becomes 2 after imageOne, while at level 1 nothing
                // is written.
                if (level != 1) {
                    settingsViewModel.lockManager.setSettings(
                        settingsViewModel.currentSettings().copy(level = level - 1)
                    )

                }
            } else if (view === getBinding().imageTwo) {
                val settingsViewModel: AppLockViewModel = this.getSettingsViewModel()
                val level = settingsViewModel.currentSettings().level
                if (level != 5) {
                    settingsViewModel.lockManager.setSettings(
                        settingsViewModel.currentSettings().copy(level = level + 1)
                    )

                }
            }
        }
    }

    companion object {
        const val defaultCode: Int = 0
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        this.binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.applock_setting_screen,
                viewGroup,
                false
            )
        return this.getBinding().root
    }

    fun getSettingsViewModel(): AppLockViewModel {
        return this.settingsViewModelDelegate
    }

    fun getBinding(): SettingsContentBinding {
        // Throws UninitializedPropertyAccessException instead of returning null, so callers need
        // no null checks.
        return this.binding
            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    }
}
