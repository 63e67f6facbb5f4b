/*
 * Reacts to LiveData events in one of four ways chosen by kind, with target and extra cast to the
 * types that kind expects. Kind 0 counts failed unlock attempts against the AppState settings and
 * launches a ResolvingTask once the count reaches the configured level. Kinds 1, 2 and any other
 * drive the battery, memory and CPU cooler floating views: a CpuAppItem shows that app's icon in
 * the list, while a null event fades the view out, closes its result screen and dismisses it.
 */
package app.applock.resolving

import android.content.Context
import android.content.pm.PackageManager
import android.view.animation.AlphaAnimation
import androidx.lifecycle.Observer
import app.base.ScopeLauncher
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatterySaverResultScreen
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.ResolvingBatteryFloatingView
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterResultScreen
import com.example.antivirus.applock.clean.functions.processmonitor.screens.ResolvingMemoryFloatingView
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerResultScreen
import com.example.antivirus.applock.clean.functions.tempdetect.screens.ResolvingCpuCoolerFloatingView
import cpuitems.CpuAppItem
import events.LoginResultEvent
import app.host.AppPermissionHolder
import app.util3.BindingAdapters
import watcher.SettingsWatcher

class ResolvingViewObserver(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        when (kind) {
            // Expects target to be AppState and extra a SettingsWatcher; nothing is counted unless
            // camera permission is granted and the settings are enabled.
            0 -> {
                val state = target as AppState
                val item = extra as SettingsWatcher
                val event = event as LoginResultEvent
                if (AppPermissionHolder.isCameraGranted()) {
                    val settings = state.settings
                    if (settings.enabled) {
                        val count = item.count
                        val resolved = event.success
                        // A count of -1 means a task was already launched, so further failures are
                        // ignored until a success resets it. Example with level 3 from count 0:
                        // failures make it 1, 2, then 3, which reaches the level, so count becomes
                        // -1 and the task starts.
                        if (count != -1 && !resolved) {
                            item.count = count + 1
                            if (item.count >= settings.level) {
                                item.count = -1
                                ScopeLauncher.launch(ResolvingTask(item, event.packageName, item.owner as AppState))
                            }
                        }
                        // Any successful login resets the counter to 0, including from -1, so the
                        // next run of failures starts fresh.
                        if (resolved) {
                            item.count = 0
                        }
                    }
                }
            }
            // Expects target to be a ResolvingBatteryFloatingView and extra a Context, used for
            // its PackageManager.
            1 -> {
                val view = target as ResolvingBatteryFloatingView
                val extra = extra as Context
                event as CpuAppItem?
                if (event != null) {
                    // An empty path skips the icon update. The path helper's result is looked up
                    // as a package name; if no such package exists the icon is set to null instead
                    // of throwing.
                    if (event.path.length > 0) {
                        view.resolvingListView?.apply {
                            val imageLocation = BindingAdapters.getPathOrEmpty(event)
                            val appIcon = try {
                                extra.packageManager.getApplicationIcon(imageLocation)
                            } catch (e: PackageManager.NameNotFoundException) {
                                null
                            }
                            setIcon(appIcon)
                        }
                    }
                } else {
                    // One shared animation fades every view from opaque to transparent over
                    // delayMillis, and fillAfter keeps them transparent after it ends. The
                    // listener, if present, must be a BatterySaverResultScreen for the cast to
                    // succeed; dismiss runs last.
                    val alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply {
                        duration = view.delayMillis
                        fillAfter = true
                    }
                    view.snowflakesBigIcon?.startAnimation(alphaAnimation)
                    view.countAppGroup?.startAnimation(alphaAnimation)
                    view.titleText?.startAnimation(alphaAnimation)
                    view.descriptionText?.startAnimation(alphaAnimation)
                    view.resolvingListView?.startAnimation(alphaAnimation)
                    view.listener?.apply {
                        (this as BatterySaverResultScreen).closeScreen()
                    }
                    view.dismiss()
                }
            }
            // Same flow as kind 1 for a ResolvingMemoryFloatingView, whose listener must be a
            // MemoryBoosterResultScreen; the fade also covers desText.
            2 -> {
                val view = target as ResolvingMemoryFloatingView
                val extra = extra as Context
                event as CpuAppItem?
                if (event != null) {
                    if (event.path.length > 0) {
                        view.resolvingList?.apply {
                            val imageLocation = BindingAdapters.getPathOrEmpty(event)
                            val appIcon = try {
                                extra.packageManager.getApplicationIcon(imageLocation)
                            } catch (e: PackageManager.NameNotFoundException) {
                                null
                            }
                            setIcon(appIcon)
                        }
                    }
                } else {
                    val alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply {
                        duration = view.delayMillis
                        fillAfter = true
                    }
                    view.snowflakesBigImage?.startAnimation(alphaAnimation)
                    view.countAppGroup?.startAnimation(alphaAnimation)
                    view.titleText?.startAnimation(alphaAnimation)
                    view.desText?.startAnimation(alphaAnimation)
                    view.resolvingList?.startAnimation(alphaAnimation)
                    view.listener?.apply {
                        (this as MemoryBoosterResultScreen).closeScreen()
                    }
                    view.dismiss()
                }
            }
            else -> {
                // Every other kind is treated as the CPU cooler view; it fades no description
                // text, and its listener must be a CPUCoolerResultScreen.
                val view = target as ResolvingCpuCoolerFloatingView
                val extra = extra as Context
                event as CpuAppItem?
                if (event != null) {
                    if (event.path.length > 0) {
                        view.resolvingList?.apply {
                            val imageLocation = BindingAdapters.getPathOrEmpty(event)
                            val appIcon = try {
                                extra.packageManager.getApplicationIcon(imageLocation)
                            } catch (e: PackageManager.NameNotFoundException) {
                                null
                            }
                            setIcon(appIcon)
                        }
                    }
                } else {
                    val alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply {
                        duration = view.delayMillis
                        fillAfter = true
                    }
                    view.snowflakesImage?.startAnimation(alphaAnimation)
                    view.countAppGroup?.startAnimation(alphaAnimation)
                    view.titleText?.startAnimation(alphaAnimation)
                    view.resolvingList?.startAnimation(alphaAnimation)
                    view.listener?.apply {
                        (this as CPUCoolerResultScreen).closeScreen()
                    }
                    view.dismiss()
                }
            }
        }
    }
}
