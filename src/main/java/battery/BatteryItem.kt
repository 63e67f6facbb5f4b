package battery

/** A row of the battery info list; [id] tells the row kinds apart. */
abstract class BatteryItem {
    abstract val id: Int
}
