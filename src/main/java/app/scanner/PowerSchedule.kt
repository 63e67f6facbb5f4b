package app.scanner

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.battery4.BatteryListener
import app.battery4.BatteryMonitor
import app.powerconfig.PowerMode
import app.powersaver.PowerModeScheduler
import app.scan.model.AppManagers
import app.util.PrefsHelper

/** The app's power saver (the battery monitor MyApplication sets up). */
fun AppManagers.getPowerSaver(): BatteryListener = powerSaver

/**
 * Books the two edges of the power-saving schedule as work ("within" at its start time, "without"
 * at its end time) while the schedule is on, keeping edges already booked; cancels both when it
 * is off. The workers apply the edge's mode and book the next day's edge themselves.
 */
private fun bookScheduleEdges(context: Context) {
    val config = (AppManagers.powerSaver as? BatteryMonitor)?.config ?: PrefsHelper.loadPowerConfig()
    val workManager = WorkManager.getInstance(context)
    if (config.scheduleActive) {
        workManager.enqueueUniqueWork("within", ExistingWorkPolicy.KEEP, PowerModeScheduler.buildRequest(config.startTime, "within"))
        workManager.enqueueUniqueWork("without", ExistingWorkPolicy.KEEP, PowerModeScheduler.buildRequest(config.endTime, "without"))
    } else {
        workManager.cancelUniqueWork("within")
        workManager.cancelUniqueWork("without")
    }
}

/**
 * Runs when the power saver switches to [mode] while the service runs: the schedule's edges are
 * booked again from the current settings, as the switch may come from a changed schedule.
 */
@Suppress("UNUSED_PARAMETER")
fun scheduleSleepTimer(service: android.app.Service, mode: PowerMode) = bookScheduleEdges(service)

/** The booked edges of the power-saving schedule, by their tag ("within" or "without"). */
class PowerLimitStore(private val context: Context) {
    fun liveData(tag: String): LiveData<List<WorkInfo>> = WorkManager.getInstance(context).getWorkInfosByTagLiveData(tag)
}

/**
 * Watches the schedule's edges while the service runs: once every booked edge of a tag has
 * finished (or none is left), the edges are booked again, so the schedule never runs dry.
 */
object PowerLimitObserver : Observer<List<WorkInfo>> {
    override fun onChanged(value: List<WorkInfo>) {
        if (value.all { it.state.isFinished }) bookScheduleEdges(AppManagers.appContext)
    }
}

val BatteryMonitor.limitStore: PowerLimitStore
    get() = PowerLimitStore(AppManagers.appContext)

val BatteryMonitor.limitObserver: Observer<List<WorkInfo>>
    get() = PowerLimitObserver
