package app.tallalia.callbacks

import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen
import kotlinx.coroutines.CoroutineScope

/** Once the scan has found its junk, lays out the shared views and moves on to the result screen ([scanLayout]). */
class JunkScanningTask(private val screen: TallaLiaScanningScreen) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scanLayout(screen)
}
