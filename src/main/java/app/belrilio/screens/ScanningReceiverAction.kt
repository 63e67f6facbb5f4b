/*
 * With autoScan set, this shows an ad without passing any views; otherwise it launches the
 * countdown sequence in the screen's coroutine scope.
 */
package app.belrilio.screens

import app.ui.ads.AdUtils
import app.launcher.CoroutineLauncher
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioScanningScreen

fun scanningReceiverAction(screen: BelriLioScanningScreen) {
    if (screen.viewModel.autoScan) {
        AdUtils.showAd(screen, null, null, null)
    } else {
        CoroutineLauncher.scopeOf(screen).launchTask {
            scanningCountdown(screen)
        }
    }
}
