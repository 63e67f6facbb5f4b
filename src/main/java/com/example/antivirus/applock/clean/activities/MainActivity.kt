/*
 * Sets up the app's main screen. initLayout inflates the layout, creates the back handler and
 * starts ads. It also registers this activity through weak references with the in-app dialog
 * manager and dialog holders, and updates the open-app counter in shared preferences. onAfterInit
 * checks the overlay permission, starts watching the system-alert-window app op and runs an update
 * coroutine. onDestroy stops that watcher and releases the dialog and back handler.
 */
package com.example.antivirus.applock.clean.activities

import app.welvevan.AdManager
import android.app.AppOpsManager
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import callbacks.CallbackListener
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.MyApplication
import app.databinding2.ConstraintBaseBinding
import android.app.Dialog as BaseDialog
import app.exit.dialog.ExitDialogHost as ExitCallback
import app.exit.dialog.ExitDialogFragment
import gq.l0_2
import app.ui.ads.AdUtils
import inapp.InAppDialogManager
import app.inappmessage.InAppMessageDialog
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.BackHandler
import app.features.Prefs
import app.rate.dialog.RateDialog
import app.antivirus.activity.CheckOverlayCoroutine
import app.antivirus.activity.OverlayOpChangedListener
import work.ActivityUpdateCoroutine
import app.suspend.WorkOps26

class MainActivity : BaseActivity(),
    ExitCallback, CallbackListener {

    private var overlayWatcher: OverlayOpChangedListener? = null
    private var backHandler : BackHandler? = null
    /**
     * One manager from the application object, shared with any other activity that uses it.
     */
    val inAppDialogManager = MyApplication.application.inAppDialogManager
    var dialog : BaseDialog? = null

    override fun initLayout() {
        DataBindingUtil.setContentView<ConstraintBaseBinding>(this, R.layout.activity_new_main)
        backHandler = BackHandler(this)
        AdManager.setupAd(this,"YOUR_APP_ID")
        // A weak reference so the manager does not keep a destroyed activity alive.
        inAppDialogManager.activityRef = WeakReference(this)
        // Holder type 15 registers this activity with the in-app message dialog, any other with the rate dialog
        when (InAppMessageDialog.activityHolder.type) {
            15 -> InAppMessageDialog.activityRef = WeakReference(this)
            else -> RateDialog.activityRef = WeakReference(this)
        }
        // Repeats the choice keyed on RateDialog's holder type. When either holder has type 15,
        // InAppMessageDialog's reference is set, so both references can end up pointing at this
        // activity.
        when(RateDialog.activityHolder.type) {
            15 -> InAppMessageDialog.activityRef = WeakReference(this)
            else -> RateDialog.activityRef = WeakReference(this)
        }
        // Reads 0 when the key was never stored.
        val versionCode = Prefs.sharedPreferences.getInt("VERSION_APP", 0)
        var countOpenApp = 1
        // Stored versions below 109, including a missing key, count as old. For example, 108 keeps
        // the count at 1, while 110 gives 1 + InAppDialogManager.countOpenApp().
        val isOldVersion = 109 > versionCode
        // skipNextCount consumes one launch: it is cleared, and this launch neither resets dialog
        // state nor updates the counter.
        if (inAppDialogManager.skipNextCount) {
            inAppDialogManager.skipNextCount = false
        } else {
            inAppDialogManager.dialogShown = false
            inAppDialogManager.dialogCount = INITIAL_STATE
            if (!isOldVersion) {
                countOpenApp = 1 + InAppDialogManager.countOpenApp()
            }
            // apply writes asynchronously; for old versions this stores 1.
            Prefs.sharedPreferences.edit()
                .putInt("COUNT_OPEN_APP", countOpenApp).apply()
        }
    }

    override fun onAfterInit() {
        // launchWhenStarted holds the check until the lifecycle reaches STARTED.
        lifecycleScope.launchWhenStarted { CheckOverlayCoroutine(this@MainActivity).check() }
        // Both canDrawOverlays and app-op watching need API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getSystemService(APP_OPS_SERVICE) != null) {
            val aom = getSystemService(APP_OPS_SERVICE) as AppOpsManager
            // A mutable holder seeded with the current overlay permission, handed to the listener.
            val sv = Ref.BooleanRef()
            sv.element = Settings.canDrawOverlays(this)
            val watcher = OverlayOpChangedListener(this, sv)
            aom.startWatchingMode(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                null as String?,
                watcher
            )
            // Kept so onDestroy can unregister the same listener.
            overlayWatcher = watcher
        }
        val wm = WorkOps26.SHARED_OPS

        lifecycleScope.launch(l0_2.a) { ActivityUpdateCoroutine(this@MainActivity).run() }
    }
    override fun onBackPressed() {
        // After onDestroy clears backHandler, a back press does nothing.
        backHandler?.apply {
            // Shows the exit dialog through AdUtils when BackHandler holds one; otherwise the
            // activity finishes directly.
            if (exitDialog != null) AdUtils.showExitDialog(exitDialog as ExitDialogFragment, activity as AppCompatActivity)
            else (activity as AppCompatActivity).finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same guard as registration, so stopWatchingMode is only called for a listener that
        // was started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && overlayWatcher != null) {
            val aom = getSystemService(APP_OPS_SERVICE) as AppOpsManager
            aom.stopWatchingMode(overlayWatcher!!)
        }
        // Dismissed so the dialog's window does not outlive the activity.
        dialog?.dismiss()
        dialog = null
        backHandler = null
    }

    companion object {
        private const val INITIAL_STATE = 0
    }
}
