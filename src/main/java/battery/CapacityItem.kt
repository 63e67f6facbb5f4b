package battery

/** Battery info row: temperature (°C), voltage (V) and the charge left in mAh ([power]). */
data class CapacityItem(val temperature: Float, val voltage: Float, val power: Int) : BatteryItem() {
    override val id: Int get() = 1
}
