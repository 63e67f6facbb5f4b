package app.memory

import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterScanningScreen
import gq.d0_2
import kotlinx.coroutines.delay

suspend fun MemoryBoosterScanningScreen.memoryScanAnimation() {
    val fadeIn = d0_2.e(this, 0.1f, fadeOutDuration, 1)
    binding!!.shadowIcon.startAnimation(fadeIn)
    // Wait for the fade-in to finish before moving on.
    delay(fadeOutDuration)
    // Queues the next step, kind 2, only after the delay has elapsed.
    runWhenCancelDone(MemoryBoosterScanAction(this, 2))
    return
}
