/*
 * Waits one second, then passes a CleanResultEvent with index 18 and the nullable risky flag to
 * runWhenAttached.
 */
package app.belrilio.screens

import app.ads.CleanResultEvent
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioScanningScreen
import kotlinx.coroutines.delay

suspend fun scanningResultCoroutine(screen: BelriLioScanningScreen, risky: Boolean?) {
    delay(1000)
    screen.runWhenAttached(CleanResultEvent(18, screen, risky))
}
