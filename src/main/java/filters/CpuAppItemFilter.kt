package filters

import batterydata.BatteryStatus
import kotlin.math.roundToInt

/** Maps the CPU cooler's battery reading to the whole degrees Celsius its result header shows. */
class CpuAppItemFilter(@Suppress("unused") private val kind: Int) : (BatteryStatus) -> Int {
    override fun invoke(status: BatteryStatus): Int = status.temperature.roundToInt()
}
