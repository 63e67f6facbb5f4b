/*
 * Routes LiveData changes to many different screens, view models and widgets through one observer
 * class. Each observer holds an untyped target and an integer kind, and onChanged casts both the
 * target and the new value to the types that kind expects, so a mismatched pair fails with a
 * ClassCastException on the first change. Several kinds re-check permissions and act only while a
 * pending flag or mask on the target is still set, clearing it first so a later change does not
 * repeat the work. Other kinds start coroutines, set view visibility, refresh adapters, navigate,
 * relaunch an activity or feed battery channels.
 */
package app.billing

import android.content.ComponentName
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.f1_2
import app.antivirus.settings.ActionButtonMainModel
import app.antivirus.settings.AntivirusSettingsViewModel
import app.antivirus.settings.MainViewModel
import app.antivirus.settings.SettingKey
import app.applock.viewmodel2.AppLockViewModel
import app.applock.viewmodel2.HomeViewModel
import app.autoclean.AutoCleanViewModel
import app.base.NavigationAction
import app.battery4.BatteryMonitor
import app.billing.ui.update
import app.host.AppPermissionHolder
import app.host.PermissionManager
import app.launcher.LaunchEvent
import app.launcher.LauncherActivity
import model.AppLockSettings as LockState
import app.lockstore.LockStore
import app.scan.model.AppManagers
import app.ui.ads.AdUtils
import app.util.PrefsHelper
import adapter.MainFeaturesFragment
import billing.products.AppLockState
import billing.products.PurchaseRequest
import com.example.antivirus.applock.clean.billing.ui.custom.HomeSaleLayout
import com.example.antivirus.applock.clean.billing.ui.custom.SuggestionSaleLayout
import com.example.antivirus.applock.clean.functions.appmanager.screens.CacheMemoryCleaningScreen
import com.example.antivirus.applock.clean.functions.drarotor.screens.DraroTorIntroductionScreen
import com.example.antivirus.applock.clean.functions.drarotor.screens.DraroTorMainScreen
import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck
import kotlin.Pair as h_2
import kotlinx.coroutines.launch

/**
 * The target must be the object that the kind's branch casts to. Because kind is a val, one
 * observer stays bound to one branch for its whole life.
 */
class LiveDataObserver(val target: Any, val kind: Int) : Observer<Any?> {

    /**
     * The type of value also depends on kind: a Pair for 0, a List for 1, 2, 10 and 13, a
     * PermissionManager for 4, 5 and 12, and a Boolean for 6, 14 and the else branch.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 ->{
                val t = target as PurchaseViewModel
                @Suppress("UNCHECKED_CAST")
                val pending = value as h_2<AppCompatActivity?, AppLockState?>
                // The pair is handed unchanged to IapResultLambda inside the view model's scope,
                // so that work is cancelled together with that scope.
                t.scope.launch { IapResultLambda(pending, t).invokeSuspend() }
            }
            1 ->{
                val t = target as HomeSaleLayout
                val valueList = value as List<*>?
                val runnable = valueList?.random() as PurchaseRequest?
                val setTemp = runnable != null

                t.visibilityListener?.invoke(true)
                // The container is visible only when a request was actually picked.
                com.bumptech.glide.setVisible(t.binding.container, setTemp)
                if (setTemp) {
                    val job = t.pending
                    // While an earlier update job is still active, the new pick is dropped. A new
                    // update starts only when the previous job is absent, finished or cancelled.
                    if (job == null || !job.isActive) {
                        // The job is kept in pending so that the next change can test whether it
                        // is still active.
                        t.pending = com.bumptech.glide.createMainScope().launch { t.update(runnable) }
                    }
                }
            }
            2 ->{
                val t = target as SuggestionSaleLayout
                val valueList = value as List<*>?
                val runnable = valueList?.random() as PurchaseRequest?
                val job = t.pendingResponse
                // Unlike kind 1, this branch sets no visibility, and a null pick is still passed
                // to update.
                if (job == null || !job.isActive) {
                    t.pendingResponse = com.bumptech.glide.createMainScope().launch { t.update(runnable) }
                }
            }
            4 -> {
                val t = target as HomeViewModel
                val permissions = value as PermissionManager
                // Only the camera entry is checked, and a missing entry counts as not granted.
                val findPermission = permissions.findPermission("android.permission.CAMERA")
                if (findPermission != null && findPermission.granted && t.pendingAction) {
                    // The flag is cleared before loadData runs, so a later permission update does
                    // not load the data a second time.
                    t.pendingAction = false
                    t.loadData()
                }
            }
            5 -> {
                val t = target as AppLockViewModel
                val permissions = value as PermissionManager
                val findPermission = permissions.findPermission("android.permission.CAMERA")
                if (findPermission != null && findPermission.granted && t.pendingEnable) {
                    t.pendingEnable = false
                    // The new enabled value is the inverse of the current one; for example,
                    // enabled true becomes false.
                    t.setLockEnabled(!t.currentSettings().enabled)
                }
            }
            6 ->{
                val t = target as CacheMemoryCleaningScreen
                val valueBoolean = value as Boolean
                // A false value does nothing, and true is treated as the end of cleaning.
                if (valueBoolean) {
                    Log.d("abc", "cleanFinish")
                    val viewModel = t.getCleaningViewModel()
                    viewModel.cleanJob?.cancel(null)
                    viewModel.cleanResult.k(null)
                    // The screen is popped from the back stack before the result is shown.
                    AdUtils.navController(t).popBackStack()
                    AdUtils.showResult(t, t)
                }
            }
            7 ->{
                val t = target as AutoCleanViewModel
                // Bit 0x100 marks a task that needs both usage access and query-apps access. For
                // example, with the mask at 0x100, usage held and query-apps missing, this block
                // sets the bit again and raises inAppUsageEvent. The next block then skips because
                // query-apps access is still missing. With both accesses held, this block clears
                // the mask and runs onPermissionsGranted, so the second block skips and the task
                // runs exactly once.
                if (AppPermissionHolder.hasUsageAccess() && (t.pendingMask and 0x100) != 0) {
                    t.pendingMask = 0
                    if (AppPermissionHolder.hasQueryAppsAccess()) t.onPermissionsGranted()
                    else {
                        t.pendingMask = 0x100
                        t.inAppUsageEvent.setValue(true)
                    }
                }
                // This block runs after the first one, so the mask that the first block left
                // behind decides whether it runs at all.
                if (AppPermissionHolder.hasQueryAppsAccess() && (t.pendingMask and 0x100) != 0) {
                    t.pendingMask = 0
                    if (AppPermissionHolder.hasUsageAccess()) t.onPermissionsGranted()
                    else {
                        t.pendingMask = 0x100
                        t.storageDeniedEvent.setValue(true)
                    }
                }
            }
            8 ->{
                val t = target as DraroTorIntroductionScreen
                // The permissionRequested flag limits this branch to changes after the screen
                // asked for notification access. It is cleared first, so the branch runs only once
                // per request.
                if (t.permissionChecker.hasNotificationAccess() && t.permissionRequested) {
                    t.permissionRequested = false
                    t.onNotificationAccessGranted()
                    val store = AppManagers.appLockManager
                    // App lock is switched on only when it is currently off. A null state is not
                    // persisted but is still passed to stateData.k.
                    if (!store.isEnabled()) {
                        val stateData: f1_2<LockState> = store.stateData
                        val state = stateData.d() as LockState?
                        if (state != null) {
                            state.enabled = true
                            LockStore.persist(state)
                        }
                        stateData.k(state)
                    }
                }
            }
            9 ->{
                val t = target as DraroTorMainScreen
                if (!t.setupHelper.hasNotificationAccess()) {
                    // Access was withdrawn: back to the introduction screen (NavigationAction's case 13).
                    app.looping.CursorUtil.navigate(AdUtils.navController(t), com.eliteantivirus.booster.applock.R.id.go_back_to_notification_introduction_screen, null, null, null)
                }
            }
            10 ->{
                val t = target as MainFeaturesFragment
                val valueList = value as List<*>
                val adapterMainFeatures = t.adapter
                // Until the adapter exists, each posted list is dropped rather than queued.
                if (adapterMainFeatures != null){
                    adapterMainFeatures.submitList(valueList as List<ActionButtonMainModel>)
                }
            }
            11 ->{
                // Bit 0x10 guards runPendingTask and bit 0x100 guards runPendingScan, and both
                // tasks need query-apps and usage access. Each block that finds one access granted
                // sets the whole mask to 0. It then runs its task if the other access is held too,
                // or sets the mask back to its own bit and raises an event.
                val t = target as MainViewModel
                val bVarB = AppPermissionHolder.hasQueryAppsAccess()
                if (bVarB && (t.pendingMask and 0x10) != 0) {
                    t.pendingMask = 0
                    if (AppPermissionHolder.hasUsageAccess()) t.runPendingTask()
                    else {
                        t.pendingMask = 0x10
                        t.usageAccessEvent.setValue(true)
                    }
                }
                // Access is re-read after the first block. For example, with the mask at 0x10 and
                // only usage access held, the first block skips. This block then clears the mask,
                // finds query-apps access missing, sets 0x10 again and raises queryAppInfoEvent.
                val bVarG = AppPermissionHolder.hasUsageAccess()
                if (bVarG && (t.pendingMask and 0x10) != 0) {
                    t.pendingMask = 0
                    if (AppPermissionHolder.hasQueryAppsAccess()) t.runPendingTask()
                    else {
                        t.pendingMask = 0x10
                        t.queryAppInfoEvent.setValue(true)
                    }
                }
                // The same pattern is repeated for bit 0x100 and runPendingScan, with the checks
                // taken in the opposite order.
                if (AppPermissionHolder.hasUsageAccess() && (t.pendingMask and 0x100) != 0) {
                    t.pendingMask = 0
                    if (AppPermissionHolder.hasQueryAppsAccess()) t.runPendingScan()
                    else {
                        t.pendingMask = 0x100
                        t.queryAppInfoEvent.setValue(true)
                    }
                }
                if (AppPermissionHolder.hasQueryAppsAccess() && (t.pendingMask and 0x100) != 0) {
                    t.pendingMask = 0
                    if (AppPermissionHolder.hasUsageAccess()) t.runPendingScan()
                    else {
                        t.pendingMask = 0x100
                        t.usageAccessEvent.setValue(true)
                    }
                }
            }
            12 ->{
                val t = target as AntivirusSettingsViewModel
                val permissions = value as PermissionManager
                // Both a pending request and notification listener access are required, and the
                // flag is cleared only after the toggle call returns.
                if (t.pendingSetting && permissions.isNotificationListenerGranted()) {
                    t.toggle(SettingKey.CLEAN_NOTIFICATIONS)
                    t.pendingSetting = false
                }
            }
            13 -> {
                val t = target as SuggestionScreen
                val valueList = value as List<*>
                // The safe call skips submission while the adapter is still null.
                t.adapter?.submitList(valueList)
            }
            14 ->{
                val t = target as ActionBarAdViewWithCheck
                val valueBoolean = value as Boolean
                // The ads view and the purchase button always follow the same value.
                com.bumptech.glide.setVisible(t.binding.actionBarAdsView, valueBoolean)
                com.bumptech.glide.setVisible(t.binding.iapBtn, valueBoolean)
            }
            15 ->{
                val t = target as LauncherActivity
                val mode = value as LaunchEvent?
                if (mode is LaunchEvent) {
                    val stringExtra = t.intent.getStringExtra("PACKAGE_NAME_KEY")
                    val stringExtra2 = t.intent.getStringExtra("CLASS_NAME_KEY")
                    // The launcher finishes before the target is resolved, so it closes even when
                    // no activity is started.
                    t.finish()
                    // Both extras must be non-null and non-empty before a launch is attempted.
                    if (stringExtra2 != null && stringExtra2.length != 0 && stringExtra != null && stringExtra.length != 0) {
                        try {
                            val component = ComponentName(stringExtra, stringExtra2)
                            val activityInfo = t.packageManager.getActivityInfo(component, 0)
                            // Only exported activities are started. An unknown component makes
                            // getActivityInfo throw NameNotFoundException, which the catch prints.
                            if (activityInfo.exported) {
                                val intent = Intent()
                                intent.setComponent(component)
                                // NEW_TASK | SINGLE_TOP | CLEAR_TASK
                                intent.setFlags(805371904)
                                t.startActivity(intent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // The finally block blanks both extras on every attempt, so a later
                            // event fails the non-empty check and launches nothing.
                            val intent = t.intent
                            intent.putExtra("CLASS_NAME_KEY", "")
                            intent.putExtra("PACKAGE_NAME_KEY", "")
                        }
                    }
                }
            }
            else ->{
                // Kind 3 and every unlisted kind land here. On true, the power config is reloaded,
                // the battery status is re-read, and both status and current mode are offered to
                // channels. Because trySend never suspends, a full or closed channel simply drops
                // the value.
                val t = target as BatteryMonitor
                val enabled = value as Boolean
                if (enabled) {
                    t.config = PrefsHelper.loadPowerConfig()
                    val batteryIntent = t.readBatteryIntent()
                    val status = if (batteryIntent != null) t.readStatus(batteryIntent) else null
                    // Without a battery intent, lastStatus becomes null and nothing is sent on the
                    // status channel.
                    t.lastStatus = status
                    status?.let { t.statusChannel.trySend(it) }
                    val limit = t.config.currentMode
                    t.limitChannel.trySend(limit)
                }
            }
        }
    }
}
