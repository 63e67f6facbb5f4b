package app.memory

import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterScanningScreen
import gq.d0_2
import kotlinx.coroutines.delay

suspend fun MemoryBoosterScanningScreen.MemoryScanAnimation() {
    val fadeIn = d0_2.e(this, 0.1f, native_excluded_ads, 1)
    binding!!.rocketAnimation.startAnimation(fadeIn)
    // Wait for the fade-in to finish before moving on.
    delay(native_excluded_ads)
    // Queues the next step, kind 2, only after the delay has elapsed.
    appendSpace(ScanningScreenAction(this, 2))
    return
}
