/*
 * Suspends in awaitScanEnd and only afterwards calls animateIn on the screen.
 */
package app.tallalia.callbacks

import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen

suspend fun scanFlow(screen: TallaLiaScanningScreen) {
    screen.awaitScanEnd()
    screen.animateIn()
}
