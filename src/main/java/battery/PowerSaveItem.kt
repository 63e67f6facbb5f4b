package battery

/** Battery info row that opens power saving; it shows no figures. */
object PowerSaveItem : BatteryItem() {
    override val id: Int get() = 3
}
