/*
 * Ties the antivirus service's battery and limit handling to the service lifecycle. Construction
 * registers this observer on the service's lifecycle registry. It also starts collecting the power
 * saver's limit flow to reschedule the sleep timer, and registers the battery receiver for
 * battery-change broadcasts. On create it attaches the power saver's limit observer to two stored
 * live values. On destroy it detaches them, unregisters the receiver and cancels the collector's
 * scope.
 */
package app.scanner

import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.example.antivirus.applock.clean.services.SuperAntivirusService
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.scan.model.AppManagers
import app.battery4.BatteryMonitor as PowerSaverImpl
import app.receiver.SystemEventReceiver

class ServiceLifecycleObserver(private val superAntivirusService: SuperAntivirusService): LifecycleEventObserver {
    /** The service this observer follows, for receivers that post its notifications. */
    val service: SuperAntivirusService get() = superAntivirusService


    /**
     * Every use casts this to the power saver implementation; any other type throws a
     * ClassCastException.
     */
    val model = AppManagers.getPowerSaver()

    /** The battery broadcasts' receiver: power modes, the battery, memory and temperature alerts, the control notification. */
    private val batteryReceiver = SystemEventReceiver(this, 12)

    /** Runs the limit collector; cancelled when the service is destroyed. */
    private val limitScope = com.bumptech.glide.createMainScope()

    init {
        // If the service is already past creation, the registry replays ON_CREATE to this observer
        // at once.
        superAntivirusService.lifecycleRegistry.addObserver(this)

        // The sleep timer is rescheduled for each value the limit flow emits.
        limitScope.launch {
            (model as PowerSaverImpl).limitFlow.collect { isUnderLimit ->
                scheduleSleepTimer(superAntivirusService, isUnderLimit)
            }
        }

        superAntivirusService.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                val powerSaver = model as PowerSaverImpl
                val limitStore = powerSaver.limitStore
                // observeForever ignores lifecycle, so the observer stays attached until the
                // matching removal on destroy.
                limitStore.liveData("within").observeForever(powerSaver.limitObserver)
                limitStore.liveData("without").observeForever(powerSaver.limitObserver)
            }
            Lifecycle.Event.ON_DESTROY -> {
                val powerSaver = model as PowerSaverImpl
                val limitStore = powerSaver.limitStore
                limitStore.liveData("within").removeObserver(powerSaver.limitObserver)
                limitStore.liveData("without").removeObserver(powerSaver.limitObserver)
                superAntivirusService.unregisterReceiver(batteryReceiver)
                // Cancelling stops the limit collector, and the scope cannot run new work
                // afterwards.
                limitScope.cancel()
            }
            else -> {}
        }
    }
}
