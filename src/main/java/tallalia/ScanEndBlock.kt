package tallalia

import app.tallalia.callbacks.scanFlow
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The junk scanning screen's end of scan: waits for the scan to finish, then animates on ([scanFlow]). */
class ScanEndBlock(
    private val screen: TallaLiaScanningScreen,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scanFlow(screen)
}
