package app.appbar

import androidx.lifecycle.Lifecycle
import adapter.HomeFragment
import adapter.MainFeaturesFragment
import app.base.BaseActivity
import androidx.fragment.app.Fragment
import app.commonutil.MiscUtils
import app.host.PermissionManager
import app.host.ServiceHost
import app.util.PrefsHelper
import com.example.antivirus.applock.clean.functions.autoclean.screens.AutoCleanListScheduleScreen
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileCleanerScreen
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaResultScreen
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen
import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen

/**
 * Exposes one screen's activity and lifecycle as a LifecycleHost. Selector must match host's real
 * class, or the first property read throws ClassCastException.
 */
class ScreenHostAdapter(
    val selector: Int,
    private val host: Fragment,
) : ServiceHost {
    val baseActivity: BaseActivity
        get() = when (selector) {
            // Selectors 6 and above all map to SuggestionScreen.
            0 -> (host as AutoCleanListScheduleScreen).baseActivity
            1 -> (host as BigFileCleanerScreen).baseActivity
            2 -> (host as TallaLiaResultScreen).baseActivity
            3 -> (host as TallaLiaScanningScreen).baseActivity
            4 -> (host as HomeFragment).baseActivity
            5 -> (host as MainFeaturesFragment).baseActivity
            else -> (host as SuggestionScreen).baseActivity
        }!!

    /** The activity usage access is asked for from. */
    val viewModel: BaseActivity get() = baseActivity

    override fun getLifecycle2(): Lifecycle = when (selector) {
            // These casts mirror those in baseActivity, so both properties resolve through the
            // same host class.
            0 -> (host as AutoCleanListScheduleScreen).lifecycle
            1 -> (host as BigFileCleanerScreen).lifecycle
            2 -> (host as TallaLiaResultScreen).lifecycle
            3 -> (host as TallaLiaScanningScreen).lifecycle
            4 -> (host as HomeFragment).lifecycle
            5 -> (host as MainFeaturesFragment).lifecycle
            else -> (host as SuggestionScreen).lifecycle
        }

    /** Follows the screen's lifecycle, so permission changes and resumes reach this host. */
    fun register() = MiscUtils.enqueueTask(this)

    /** Asks for usage access when it is missing. */
    fun start() = PrefsHelper.ensureUsageAccess(this)

    /** Asks for usage access (the automatic clean's list screen). */
    fun stop() = start()

    /** Back from the usage access settings: the hint toast is no longer needed. */
    override fun bind() = MiscUtils.dismissToast()

    /** Once usage access is granted, the settings screen opened for it is closed again. */
    override fun d(value: Any?) = PrefsHelper.requestUsageAccess(this, value as PermissionManager)
}
