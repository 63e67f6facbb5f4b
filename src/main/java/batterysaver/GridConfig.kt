package batterysaver

import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatterySaverScanningScreen

/** A step of the battery saver's scanning screen, picked by [kind]: 0 closes the screen (back). */
class GridConfig(private val screen: BatterySaverScanningScreen, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> screen.activity?.finish()
            else -> throw IllegalArgumentException("GridConfig kind $kind")
        }
    }
}
