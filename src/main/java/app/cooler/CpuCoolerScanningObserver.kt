/*
 * Reacts to scanning-screen LiveData by kind. A true Boolean starts CpuCoolerScanContinuation
 * (kind 0, stored in collectJob) or the fade (kind 1, stored in scanJob) through
 * launchWhenStarted. Floats set the scan image's translationY (kind 2) or its alpha (any other
 * kind).
 */
package app.cooler

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerScanningScreen

class CpuCoolerScanningObserver(private val screen: CPUCoolerScanningScreen, private val kind: Int) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        when (kind) {
            0 -> (p0 as Boolean).let { scanning ->
                if (scanning) screen.collectJob = screen.lifecycleScope.launchWhenStarted { CpuCoolerScanContinuation(screen)() }
            }

            1 -> (p0 as Boolean).let { collected ->
                if (collected) screen.scanJob = screen.lifecycleScope.launchWhenStarted { CpuCoolerFadeContinuation(screen)() }
            }

            2 -> (p0 as Float).let { value ->
                if (value != 0f) screen.binding.let { binding -> binding.scanImage.translationY = value }
            }

            else -> (p0 as Float).let { value ->
                screen.binding.let { binding -> binding.scanImage.alpha = value }
            }
        }
    }
}
