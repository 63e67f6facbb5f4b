/*
 * Runs one scan sequence for the scanning screen: it collects a flow built from the view model's
 * repository, waits a second, shows the detected-item count, slides the virus group up and out
 * while the risk group rises and fades in, waits again, then starts the view model's scan and
 * rewrites the count. Each step suspends in order inside one coroutine, and every binding access
 * uses !!, so the view must stay alive for the whole sequence.
 */
package app.belrilio.screens

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import app.cache.scan.ScheduleSyncLoop
import app.virusscan.ScanningCollector
import app.transform.TransformFlow
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioScanningScreen
import kotlinx.coroutines.delay
import java.util.Locale

suspend fun scanningCountdown(screen: BelriLioScanningScreen) {
    val viewModel = screen.viewModel
    // collect suspends until the flow completes, so the count text below is only written once
    // collection ends.
    TransformFlow(ScheduleSyncLoop(viewModel.repository, null))
        .collect(ScanningCollector(viewModel, 1))
    delay(1000L)
    screen.binding!!.issueCountText.text = screen.getString(
        R.string.virus_scanner_detected,
        String.format(Locale.ENGLISH, "%d", BelriLioScanningScreen.getTotalItemCount(screen))
    )
    val virusGroup = screen.binding!!.belriLioViewgroupVirusCl
    val riskGroup = screen.binding!!.belriLioViewgroupRiskCl
    // The set is stored on the screen, and a later run finds it non-null and skips the slide.
    if (screen.riskAnimatorSet == null) {
        val set = AnimatorSet()
        screen.riskAnimatorSet = set
        // At 480 dpi, 480 / 160 * 24 gives 72 px, so with a 300 px virus group the virus group
        // rises 300 px as it fades out and the risk group rises 372 px as it fades in from 0.3.
        set.playTogether(
            ObjectAnimator.ofFloat(virusGroup, "translationY", 0f, 0f - virusGroup.height),
            ObjectAnimator.ofFloat(virusGroup, "alpha", 1f, 0f),
            // The risk group moves up by the virus group's height plus 24dp
            ObjectAnimator.ofFloat(
                riskGroup,
                "translationY",
                0f,
                0f - (screen.requireContext().resources.displayMetrics.densityDpi.toFloat() / 160 * 24 + virusGroup.height)
            ),
            ObjectAnimator.ofFloat(riskGroup, "alpha", 0.3f, 1f)
        )
        set.interpolator = LinearInterpolator()
        set.duration = 500L
        set.start()
    }
    delay(1000L)
    screen.viewModel.startScan()
    // The count is written again after startScan so it shows the total as it stands at that point.
    screen.binding!!.issueCountText.text = screen.getString(
        R.string.virus_scanner_detected,
        String.format(Locale.ENGLISH, "%d", BelriLioScanningScreen.getTotalItemCount(screen))
    )
}
