package app.memory

import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterScanningScreen
import kotlinx.coroutines.delay

suspend fun MemoryBoosterScanningScreen.fadeOutCoroutine() {
    val animation = gq.d0_2.e(this, 0.0f, fadeOutDuration, 1)
    // Both views share one animation instance, so they fade together over fadeOutDuration.
    binding!!.shadowIcon.startAnimation(animation)
    binding!!.totalAppTxt.startAnimation(animation)
    // Wait for the fade to finish before moving on
    delay(fadeOutDuration)
    runWhenCancelDone(MemoryBoosterScanAction(this, 1))
}
