package app.applock.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.base.BaseActivity
import app.commonutil.MiscUtils
import app.host.DialogHost
import app.host.PermissionManager
import app.host.ServiceState
import app.util3.BindingAdapters
import adapter.HomeFragment
import adapter.MainFeaturesFragment
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockSettingScreen
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatterySaverResultScreen
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterResultScreen
import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerResultScreen
import java.util.Locale

/**
 * Kind selects the fragment type: 0 AppLockSettingScreen, 1 BatterySaverResultScreen, 2
 * HomeFragment, 3 MainFeaturesFragment, 4 MemoryBoosterResultScreen, 5 SuggestionScreen, any other
 * CPUCoolerResultScreen. Any mismatch throws ClassCastException.
 */
class ScreenBridge(
    private val fragment: Fragment,
    private val kind: Int,
) : DialogHost {
    override fun getPresenter(): BaseActivity? {
        return when (kind) {
            0 -> (fragment as AppLockSettingScreen).getBaseActivity()
            1 -> (fragment as BatterySaverResultScreen).getBaseActivity()
            2 -> (fragment as HomeFragment).baseActivity
            3 -> (fragment as MainFeaturesFragment).baseActivity
            4 -> (fragment as MemoryBoosterResultScreen).baseActivity
            5 -> (fragment as SuggestionScreen).baseActivity
            else -> (fragment as CPUCoolerResultScreen).baseActivity
        }
    }

    /** Follows the screen's lifecycle, so permission changes and resumes reach this host. */
    fun register() = MiscUtils.enqueueTask(this)

    fun attach() = register()

    /** Asks for the overlay permission (the cooler's permission dialog answered yes). */
    fun check() = openOverlayPermission()

    fun handle() = openOverlayPermission()

    override fun bind() {
        // The toast is dismissed for every kind before the per-kind reset.
        MiscUtils.dismissToast()
        when (kind) {
            0 -> {}
            1 -> {
                val screen = (fragment as BatterySaverResultScreen)
                // Only the three result screens (kinds 1, 4 and the default) hold a pending
                // action, which is reset to 0 here.
                screen.viewModel.pendingAction = 0
            }
            2 -> {}
            3 -> {}
            4 -> {
                val screen = (fragment as MemoryBoosterResultScreen)
                screen.viewModel.pendingAction = 0
            }
            5 -> {}
            else -> {
                val screen = (fragment as CPUCoolerResultScreen)
                screen.coolerViewModel.pendingAction = 0
            }
        }
    }

    override fun getLifecycle2(): Lifecycle {
        return when (kind) {
            0 -> (fragment as AppLockSettingScreen).lifecycle
            1 -> (fragment as BatterySaverResultScreen).lifecycle
            2 -> (fragment as HomeFragment).lifecycle
            3 -> (fragment as MainFeaturesFragment).lifecycle
            4 -> (fragment as MemoryBoosterResultScreen).lifecycle
            5 -> (fragment as SuggestionScreen).lifecycle
            else -> (fragment as CPUCoolerResultScreen).lifecycle
        }
    }

    override fun dispatchEvent(activity: Any) {
        // The argument must implement PermissionManager. Every kind then finishes the permission
        // activity in the same way.
        val pm = activity as PermissionManager
        when (kind) {
            0 -> handleEvent(pm)
            1 -> handleEvent(pm)
            2 -> handleEvent(pm)
            3 -> handleEvent(pm)
            4 -> handleEvent(pm)
            5 -> handleEvent(pm)
            else -> handleEvent(pm)
        }
    }

    fun notifyPresenter(activity: BaseActivity) {
        with(BindingAdapters) { activity.requestOverlayPermission() }
    }

    fun isActive(): Boolean = BindingAdapters.isOverlayPermissionGranted

    fun handleEvent(activity: PermissionManager) {
        BindingAdapters.finishPermissionActivity(this, activity)
    }

    fun openOverlayPermission() {
        when (kind) {
            0 -> {
                // Locale.ROOT keeps the lowercase comparison independent of the device language.
                val manufacturer = android.os.Build.MANUFACTURER.lowercase(Locale.ROOT)
                if ("xiaomi" == manufacturer) {
                    // The vendor permission editor may be missing. Any exception from building or
                    // starting the intent falls back to the generic overlay request.
                    try {
                        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                        intent.setClassName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.permissions.PermissionsEditorActivity",
                        )
                        intent.putExtra("extra_pkgname", (fragment as AppLockSettingScreen).context?.packageName)
                        (fragment as AppLockSettingScreen).getBaseActivity()?.startActivity(intent)

                        // Show guide overlay
                        val baseActivity = (fragment as AppLockSettingScreen).getBaseActivity()
                        // The guide toast follows the settings screen on both paths, so the user
                        // sees what to enable.
                        if (baseActivity != null) showGuideToast(baseActivity)
                    } catch (e: Exception) {
                        val baseActivity = (fragment as AppLockSettingScreen).getBaseActivity()
                        if (baseActivity != null) {
                            notifyPresenter(baseActivity)
                            showGuideToast(baseActivity)
                        }
                    }
                } else {
                    // Non-Xiaomi devices, and every kind other than 0, use the generic overlay
                    // request.
                    BindingAdapters.requestOverlayIfNeeded(this)
                    val baseActivity = (fragment as AppLockSettingScreen).getBaseActivity()
                    if (baseActivity != null) showGuideToast(baseActivity)
                }
            }
            else -> {
                BindingAdapters.requestOverlayIfNeeded(this)
            }
        }
    }

    fun showGuideToast(baseActivity: BaseActivity) {
        val prev = ServiceState.toast
        // Any earlier toast is cancelled first, so guides do not queue. ServiceState.toast only
        // ever holds the latest one.
        prev?.cancel()

        // The toast is created with empty text, then given the custom guide layout and a long
        // duration.
        ServiceState.toast = Toast.makeText(getPresenter(), "", Toast.LENGTH_SHORT)
        ServiceState.toast?.let { toast ->
            val inflater = baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View = inflater.inflate(R.layout.applock_guide_turn_on_overlay_permission, null)
            toast.setView(view)
            // The guide fills the screen width at the bottom edge.
            toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 0)
            toast.setDuration(Toast.LENGTH_LONG)

            val manufacturer = android.os.Build.MANUFACTURER.lowercase(Locale.ROOT)
            val showXiaomiRow = "xiaomi" == manufacturer
            // The background pop-up row only applies on Xiaomi, so it is hidden everywhere else.
            if (!showXiaomiRow) {
                toast.view?.findViewById<LinearLayout>(R.id.guide_permission_display_popup_while_running_in_background)?.visibility =
                    View.GONE
            }
            toast.show()
        }
    }
}
