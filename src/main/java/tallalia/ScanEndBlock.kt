package tallalia

import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The junk scanning screen's wait for the scan to end ([TallaLiaScanningScreen.awaitScanEnd]). */
class ScanEndBlock(
    private val screen: TallaLiaScanningScreen,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = screen.awaitScanEnd()
}
