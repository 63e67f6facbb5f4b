/*
 * Reacts to flags on MemoryBoosterScanningScreen. A true value with kind 0 runs
 * memoryScanAnimation and keeps the result in statusJob, and with any other kind it runs
 * fadeOutCoroutine and keeps the result in resultJob. A false value does nothing.
 */
package app.memory

import androidx.lifecycle.g1_2
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterScanningScreen

class MemoryBoosterScanObserver(
    val screen: MemoryBoosterScanningScreen,
    val kind: Int
) : g1_2<Any?> {

    override fun d(value: Any?) {
        when (kind) {
            0 -> {
                if (value as Boolean) {
                    screen.statusJob = uj.q_2.m(screen).e { screen.memoryScanAnimation() }
                }
            }

            else -> {
                if (value as Boolean) {
                    screen.resultJob = uj.q_2.m(screen).e { screen.fadeOutCoroutine() }
                }
            }
        }
    }
}
