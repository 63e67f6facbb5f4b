package app.tallalia.callbacks

import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen
import kotlinx.coroutines.CoroutineScope

/** Animates the junk scanning screen on once its scan has ended ([TallaLiaScanningScreen.animateIn]). */
class JunkScanningTask(private val screen: TallaLiaScanningScreen) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = screen.animateIn()
}
