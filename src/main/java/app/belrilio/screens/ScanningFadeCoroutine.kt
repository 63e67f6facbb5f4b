/*
 * Reloads the ad banner and starts one shared fade animation on the risk group, shield, action bar
 * and count text. It then waits fadeOutDuration and runs the screen action with index 6 once the
 * view is ready.
 */
package app.belrilio.screens

import app.cache.scan.ViewAnimations
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioScanningScreen
import kotlinx.coroutines.delay

suspend fun scanningFade(screen: BelriLioScanningScreen) {
    screen.reloadAdBanner()
    val fadeAnimation = ViewAnimations.createFadeAnimation(screen, 0f, 0L, 5)
    screen.binding!!.belriLioViewgroupRiskCl.startAnimation(fadeAnimation)
    screen.binding!!.belriLioViewgroupRiskCl.startAnimation(fadeAnimation)
    screen.binding!!.shieldScanningView.startAnimation(fadeAnimation)
    screen.binding!!.actionBarView.startAnimation(fadeAnimation)
    screen.binding!!.issueCountText.startAnimation(fadeAnimation)
    delay(screen.fadeOutDuration)
    // Index 6 falls into the else branch of ScanningScreenAction, which launches the placement and
    // then the CancelListener with the body as a shared element.
    screen.runWhenViewReady { ScanningScreenAction(screen, 6).invoke() }
}
