package battery

/**
 * Equality compares the four constructor fields only, and id is the constant 2 in every instance.
 */
data class HealthInfo(
    val health: Int,
    val type: String,
    val totalCapacity: Int,
    val lastFullCharge: Long
): BatteryItem() {
    override val id: Int = 2

    // id takes part in the hash as the first component
    override fun hashCode(): Int =
        (((31 * id + health) * 31 + type.hashCode()) * 31 + totalCapacity) * 31 + lastFullCharge.hashCode()

    // Reported under the name "Health"
    override fun toString(): String =
        "Health(id=$id, health=$health, type=$type, totalCapacity=$totalCapacity, lastFullCharge=$lastFullCharge)"
}
