package app.cooler

import com.bumptech.glide.c_2
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerResultScreen

/**
 * In every kind, false does nothing.
 */
class CpuCoolerResultCallback(private val screen: CPUCoolerResultScreen, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        when (kind) {
            0 -> if (p1) {
                screen.runSafely(CpuCoolerResultAction(screen, 0))
            }

            1 -> if (p1) {
                // Every observer kind gets the same call.
                screen.lifecycleObserver.let { observer ->
                    when (observer.kind) {
                        0 -> c_2.H0(observer)
                        1 -> c_2.H0(observer)
                        else -> c_2.H0(observer)
                    }
                }
            }

            else -> if (p1) screen.statusChecker.check()
        }
    }
}
