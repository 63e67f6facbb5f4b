/*
 * Reads the sticky battery-changed broadcast into BatteryStatus values with estimated remaining
 * times, and switches power modes automatically by charge level, charging state or a daily time
 * window. Status, config and mode changes go into conflated channels, which keep only the newest
 * unread value, and are exposed as flows; the config flow is shared and replays one value.
 * applyLimit applies a mode, then persists it through setConfig, re-reads the status and publishes
 * both. Within this class, modeApplied is cleared before each automatic switch and is set back to
 * true only by updateConfig when scheduling is off.
 */
package app.battery4

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.core.content.edit
import app.listener.AppListener
import app.powerconfig.BatteryConfig
import battery.BatteryMode
import batterydata.BatteryStatus
import app.powerconfig.PowerMode
import app.powersaver.PowerModeScheduler
import app.util.PrefsHelper
import com.bumptech.glide.applyPowerMode
import com.bumptech.glide.getCurrentDeviceSettings
import com.bumptech.glide.getMillisOfDay
import com.bumptech.glide.getScreenBrightness
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import app.scheduling.h0_2
import java.util.Calendar

class BatteryMonitor(private val context: Context) : BatteryListener {
    /**
     * Set only by applyLimit, so it stays null until a mode has been applied, and until then
     * updateConfig skips re-evaluation.
     */
    var lastStatus: BatteryStatus? = null
    private val powerReceiver = AppListener(this, 16)
    private val store = PowerModeScheduler(context)
    /**
     * With CONFLATED, trySend replaces any unread value instead of failing on capacity, so readers
     * see only the latest status.
     */
    val statusChannel = Channel<BatteryStatus>(Channel.CONFLATED)
    private val configChannel = Channel<BatteryConfig>(Channel.CONFLATED)
    val limitChannel = Channel<PowerMode>(Channel.CONFLATED)

    /**
     * Gate for updateLimit: once an automatic switch clears it, no further automatic switch
     * happens until updateConfig sets it back.
     */
    var modeApplied = true

    // Falls back to the hidden PowerProfile class when no capacity is stored.
    var batteryCapacity =
        PrefsHelper.sharedPreferences.getInt("PREF_BATTERY_CAPACITY", -1).let { storedCapacity ->
            if (storedCapacity < 0) {
                (try {
                    val powerProfile = Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context::class.java).newInstance(context)
                    val getBatteryCapacityMethod = Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity")
                    getBatteryCapacityMethod.invoke(powerProfile) as Double
                } catch (e: Exception) {
                    // Any reflection failure gives a capacity of 0, which makes every
                    // estimatedRemainingMillis result 0.
                    e.printStackTrace()
                    0.0
                }).toInt()
            } else storedCapacity
        }

    /**
     * Cold flow: each collector first gets a fresh read of the sticky intent. Because collectors
     * share one channel, each status sent later reaches only one of them.
     */
    override val statusFlow = flow<BatteryStatus> {
        for (st in statusChannel) emit(st)
    }.onStart {
        readBatteryIntent()?.let { readStatus(it) }?.let { emit(it) }
    }
    /**
     * onStart emits the current config whenever the shared upstream starts, and WhileSubscribed
     * restarts it after all subscribers leave, so new subscribers always get a value.
     */
    override val stateFlow = flow<BatteryConfig> {
        for (st in configChannel) emit(st)
    }.onStart {
        emit(config)
    }.shareIn(CoroutineScope(SupervisorJob() + Dispatchers.Main), SharingStarted.WhileSubscribed(), replay = 1)
    /**
     * The conflated buffer lets a slow collector skip intermediate modes and receive only the
     * newest.
     */
    override val limitFlow = flow<PowerMode> {
        for (mode in limitChannel) emit(mode)
    }.buffer(Channel.CONFLATED)

    /**
     * The renamed setter avoids a JVM signature clash with setConfig(BatteryConfig). Plain
     * assignment bypasses the channel and persistence.
     */
    @set:JvmName("assignConfig")
    var config = PrefsHelper.loadPowerConfig()

    fun readStatus(intent: Intent): BatteryStatus? {
        return try {
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            // The extra is in tenths of a degree, so 315 becomes 31.5. A missing extra gives -0.1.
            val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) / 10f
            // Millivolts to volts: 4200 becomes 4.2.
            val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) / 1000f
            val technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY).orEmpty()
            val health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)
            // A full battery counts as charging, so level 100 with status FULL gives Trickle.
            val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL
            // Read before the write below, so a status taken at 100% carries the previous
            // full-charge time, not the one being stored.
            val lastTimeFullCharge = PrefsHelper.sharedPreferences.getLong("PREF_LAST_TIME_FULL_CHARGE", -1)
            val mode = when {
                isCharging && level < 80 -> BatteryMode.Normal
                isCharging && level < 100 -> BatteryMode.Continuous
                isCharging && level == 100 -> BatteryMode.Trickle
                else -> BatteryMode.None
            }
            if (isCharging && level == 100) PrefsHelper.sharedPreferences.edit { putLong("PREF_LAST_TIME_FULL_CHARGE", System.currentTimeMillis()) }
            BatteryStatus(
                level,
                temperature,
                voltage,
                batteryCapacity,
                mode,
                health,
                technology,
                lastTimeFullCharge,
                estimatedRemainingMillis(context, level, 3f, health, batteryCapacity),
                estimatedRemainingMillis(context, level, 2.25f, health, batteryCapacity),
                estimatedRemainingMillis(context, level, 2.5f, health, batteryCapacity),
            )
        } catch (e: Exception) {
            // Any exception while building the status yields null, which the flows and applyLimit
            // treat as no status.
            null
        }
    }

    fun readBatteryIntent(): Intent? {
        // With a null receiver nothing is registered. The call only returns the last sticky
        // intent, or null if there is none.
        return context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    fun updateLimit(status: BatteryStatus) {
        val powerConfig = config
        if (powerConfig.autoModeEnabled) {
            if (modeApplied) {
                val isCharging = status.mode != BatteryMode.None
                val isLowValue = status.level <= powerConfig.lowBatteryLevel
                // Example: charging at level 10 with lowBatteryLevel 15 picks lowBatteryMode,
                // unless chargingPriority is set, which picks chargingMode. Not charging and above
                // the threshold gives null, so nothing changes.
                val nextLimit = if (isCharging && powerConfig.chargingPriority) powerConfig.chargingMode else
                    if (isCharging && isLowValue) powerConfig.lowBatteryMode else
                        if (isCharging) powerConfig.chargingMode else
                            if (isLowValue) powerConfig.lowBatteryMode else null

                // Skipping the current mode avoids re-applying it. Clearing modeApplied first
                // blocks further automatic switches.
                if (nextLimit != null && nextLimit != powerConfig.currentMode) {
                    modeApplied = false
                    applyLimit(nextLimit)
                }
            }
        }
    }

    override fun applyLimit(limit: PowerMode) {
        val brightnessConfig = PrefsHelper.loadBrightnessConfig()
        // Remember the device settings before the first mode is applied.
        if (brightnessConfig == null) {
            val settings = getCurrentDeviceSettings(context)
            PrefsHelper.sharedPreferences.edit { putFloat("PREF_CURRENT_MODE_BRIGHTNESS", settings.brightness) }
            PrefsHelper.putLongPref("PREF_CURRENT_MODE_SCREEN_TIME_OUT", settings.screenTimeout)
            PrefsHelper.putBooleanPref("PREF_CURRENT_MODE_TOUCH_VIBRATION", settings.touchVibration ?: false)
            PrefsHelper.putBooleanPref("PREF_CURRENT_MODE_TOUCH_SOUND", settings.touchSound ?: false)
        }
        // If applying fails, the config is left untouched and nothing is published, although the
        // settings saved above stay stored.
        if (!applyPowerMode(context, limit)) return
        setConfig(config.copy(currentMode = limit))
        val item = readBatteryIntent()?.let { readStatus(it) }
        lastStatus = item
        item?.let { statusChannel.trySend(it) }
        limitChannel.trySend(limit)
    }

    override fun setConfig(config: BatteryConfig) {
        this.config = config
        configChannel.trySend(config)
        PrefsHelper.savePowerConfig(this.config)
    }

    /**
     * Scheduled mode picks withinMode or withoutMode by the current time of day. Otherwise it
     * re-runs the automatic level rule on lastStatus.
     */
    override fun updateConfig(saveConfig: BatteryConfig, scheduleAction: Boolean) {
        val endDayTime = saveConfig.scheduleEnd
        val startDayTime = saveConfig.scheduleStart
        // Compared against the old config, so this must run before setConfig overwrites it.
        val notSameSchedule = when {
            scheduleAction -> this@BatteryMonitor.config.run {
                scheduleStart != startDayTime || scheduleEnd != endDayTime
            }

            else -> false
        }
        setConfig(saveConfig)
        if (scheduleAction) {
            if (notSameSchedule) {
                val withinRequest = PowerModeScheduler.buildRequest(startDayTime, "within")
                val withoutRequest = PowerModeScheduler.buildRequest(endDayTime, "without")
                // Re-registers both requests under the names within and without, only when the
                // schedule times changed.
                h0_2.v(store.context).t("within", withinRequest)
                h0_2.v(store.context).t("without", withoutRequest)
            }

            val dayTime = getMillisOfDay(Calendar.getInstance())
            val outsideWindow = when {
                // Wrapping window, start 22:00 and end 06:00: at 03:00 the else test is 3<22 and
                // 3>=6, which gives false, so withinMode. At 12:00 it is true, so withoutMode.
                // When start equals end, the else test is never true, so withinMode always
                // applies.
                startDayTime < endDayTime -> startDayTime > dayTime || dayTime >= endDayTime
                else -> dayTime < startDayTime && dayTime >= endDayTime
            }
            val nextLimit = when {
                outsideWindow -> saveConfig.withoutMode
                else -> saveConfig.withinMode
            }
            if (nextLimit != saveConfig.currentMode) {
                modeApplied = false
                applyLimit(nextLimit)
            }
        } else {
            // Scheduling off: modeApplied is reset so updateLimit can switch again from the last
            // known status.
            val status = lastStatus
            if (status != null) {
                modeApplied = true
                updateLimit(status)
            }
        }
    }

    companion object {
        /**
         * Example: level 50, capacity 4000, c 3, good health and screen brightness 0.5 give
         * current 2.5. Then 50*4000/100/1000 = 2, so hours = 5 and the result is 18,000,000.
         * Non-good health subtracts a further 0.5.
         */
        fun estimatedRemainingMillis(
            context: Context,
            level: Int,
            c: Float,
            health: Int,
            batteryCapacity: Int
        ): Long {
            val maxCurrent = c
            val minCurrent = when (health) {
                BatteryManager.BATTERY_HEALTH_GOOD -> 0f
                else -> 0.5f
            }
            val brightness = getScreenBrightness(context)
            val current = maxCurrent - minCurrent - brightness
            val hours = current * (level * batteryCapacity / 100f / 1000)
            val millis = hours * 3_600_000
            return millis.toLong()
        }
    }
}
