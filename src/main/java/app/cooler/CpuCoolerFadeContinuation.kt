/*
 * Fades three scanning-screen views out, suspends for the fade duration, then queues
 * CpuCoolerScanningAction kind 1 through runWhenCancelDone.
 */
package app.cooler

import android.view.animation.AlphaAnimation
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerScanningScreen
import gq.d0_2
import kotlinx.coroutines.delay

internal class CpuCoolerFadeContinuation(val screen: CPUCoolerScanningScreen) {
    suspend operator fun invoke() {
        val animation: AlphaAnimation = d0_2.e(screen, 0f, screen.fadeOutDuration, 1)
        // The same AlphaAnimation object is started on all three views, so they fade in step.
        screen.binding.scanImage.startAnimation(animation)
        screen.binding.cpuImage.startAnimation(animation)
        screen.binding.scanCpuTxt.startAnimation(animation)
        // Wait until the fade-out has finished
        delay(screen.fadeOutDuration)
        screen.runWhenCancelDone(CpuCoolerScanningAction(screen, 1))
    }
}
