/*
 * Adapts one of six screen fragments to the WindowHost contract. getViewModel and getLifecycle
 * cast screen to the class that screenType selects and return its baseActivity or lifecycle, so a
 * screen that does not match its screenType throws ClassCastException. register passes the host to
 * MiscUtils.enqueueTask. onEvent forwards permission events to handleEvent, which gives the host
 * and the event to AppUtils.openStoragePermissionSettings. proceed, stop and
 * requestStoragePermission all end in AppUtils.requestStoragePermission. The host keeps no state
 * beyond its two constructor values.
 */
package app.appbar

import androidx.lifecycle.Lifecycle
import adapter.HomeFragment
import adapter.MainFeaturesFragment
import app.base.BaseActivity
import app.base.BaseFragment2
import app.commonutil.MiscUtils
import app.host.PermissionManager
import app.host.WindowHost
import app.util3.AppUtils
import com.example.antivirus.applock.clean.functions.autoclean.screens.AutoCleanListScheduleScreen
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaResultScreen
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen
import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen

/**
 * Wraps one screen fragment behind WindowHost. screenType picks its class: 0
 * AutoCleanListScheduleScreen, 1 TallaLiaResultScreen, 2 TallaLiaScanningScreen, 3
 * HomeFragment, 4 MainFeaturesFragment, and any other value SuggestionScreen.
 */
class ScreenHost(private val screenType: Int, private val screen: BaseFragment2) :
    WindowHost {

    /**
     * Returns the wrapped screen's BaseActivity, not a view model; the !! turns a null
     * baseActivity into a NullPointerException instead of letting null reach WindowHost callers.
     */
    override fun getViewModel(): BaseActivity {
        return when (screenType) {
            0 -> {
                // Each branch casts first, and it is the cast, not the !!, that fails when screen
                // is some other BaseFragment2 subclass.
                val listSchedule = screen as AutoCleanListScheduleScreen
                listSchedule.baseActivity!!
            }

            1 -> {
                val jc_res = screen as TallaLiaResultScreen
                jc_res.baseActivity!!
            }

            2 -> {
                val jc_sc = screen as TallaLiaScanningScreen
                jc_sc.baseActivity!!
            }

            3 -> {
                val home = screen as HomeFragment
                // This branch leaves the function with an explicit return, while the others yield
                // their value from the when expression; the result is the same.
                return home.baseActivity!!
            }

            4 -> {
                val main_feat = screen as MainFeaturesFragment
                main_feat.baseActivity!!
            }

            else -> {
                // Any screenType outside 0 to 4, negative values included, lands here, so such a
                // host must wrap a SuggestionScreen or the cast throws.
                val suggestion = screen as SuggestionScreen
                suggestion.baseActivity!!
            }
        }
    }

    /**
     * Every branch makes the same call, so screenType does not change the outcome. The same holds
     * for onEvent, register, handleEvent and requestStoragePermission.
     */
    override fun dismissToast() {
        when (screenType) {
            0 -> {
                MiscUtils.dismissToast()
            }

            1 -> {
                MiscUtils.dismissToast()
            }

            2 -> {
                MiscUtils.dismissToast()
            }

            3 -> {
                MiscUtils.dismissToast()
            }

            4 -> {
                MiscUtils.dismissToast()
            }

            else -> {
                MiscUtils.dismissToast()
            }
        }
    }

    /**
     * Casts exactly as getViewModel does and returns the screen's lifecycle property, so a
     * mismatch between screenType and screen fails here too.
     */
    override fun getLifecycle(): Lifecycle {
        return when (screenType) {
            0 -> {
                val listSchedule = screen as AutoCleanListScheduleScreen
                listSchedule.lifecycle
            }

            1 -> {
                val jc_res = screen as TallaLiaResultScreen
                jc_res.lifecycle
            }

            2 -> {
                val jc_sc = screen as TallaLiaScanningScreen
                jc_sc.lifecycle
            }

            3 -> {
                val home = screen as HomeFragment
                home.lifecycle
            }

            4 -> {
                val main_feat = screen as MainFeaturesFragment
                main_feat.lifecycle
            }

            else -> {
                val suggestion = screen as SuggestionScreen
                suggestion.lifecycle
            }
        }
    }

    /**
     * Permission events reach AppUtils only through this method and handleEvent; the host adds
     * nothing but itself to the call.
     */
    override fun onEvent(event: PermissionManager) {
        when (screenType) {
            0 -> {
                this.handleEvent(event)
            }

            1 -> {
                this.handleEvent(event)
            }

            2 -> {
                this.handleEvent(event)
            }

            3 -> {
                this.handleEvent(event)
            }

            4 -> {
                this.handleEvent(event)
            }

            else -> {
                this.handleEvent(event)
            }
        }
    }

    /**
     * Passes this host to MiscUtils.enqueueTask, which follows the screen's lifecycle with it.
     */
    fun register() {
        when (screenType) {
            0 -> {
                MiscUtils.enqueueTask(this)
            }

            1 -> {
                MiscUtils.enqueueTask(this)
            }

            2 -> {
                MiscUtils.enqueueTask(this)
            }

            3 -> {
                MiscUtils.enqueueTask(this)
            }

            4 -> {
                MiscUtils.enqueueTask(this)
            }

            else -> {
                MiscUtils.enqueueTask(this)
            }
        }
    }

    /**
     * Being public, it can also be called without onEvent; both paths give
     * AppUtils.openStoragePermissionSettings this host, not the screen, together with the event.
     */
    fun handleEvent(event: PermissionManager) {
        when (screenType) {
            0 -> {
                AppUtils.openStoragePermissionSettings(this, event)
            }

            1 -> {
                AppUtils.openStoragePermissionSettings(this, event)
            }

            2 -> {
                AppUtils.openStoragePermissionSettings(this, event)
            }

            3 -> {
                AppUtils.openStoragePermissionSettings(this, event)
            }

            4 -> {
                AppUtils.openStoragePermissionSettings(this, event)
            }

            else -> {
                AppUtils.openStoragePermissionSettings(this, event)
            }
        }
    }

    /** Asks for storage access, as the home screen's junk cleaner entry does. */
    fun proceed() = requestStoragePermission()

    /** Asks for storage access (the automatic clean's list screen). */
    fun stop() = requestStoragePermission()

    /**
     * Hands this host, not the wrapped screen, to AppUtils.requestStoragePermission; proceed and
     * stop reach the same call.
     */
    fun requestStoragePermission() {
        when (screenType) {
            0 -> {
                AppUtils.requestStoragePermission(this)
            }

            1 -> {
                AppUtils.requestStoragePermission(this)
            }

            2 -> {
                AppUtils.requestStoragePermission(this)
            }

            3 -> {
                AppUtils.requestStoragePermission(this)
            }

            4 -> {
                AppUtils.requestStoragePermission(this)
            }

            else -> {
                AppUtils.requestStoragePermission(this)
            }
        }
    }

}
