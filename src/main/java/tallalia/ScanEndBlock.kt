package tallalia

import app.tallalia.callbacks.JunkScanningAction
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched as the junk scanning screen opens: starts the scan once usage access and storage are granted (action 2). */
class ScanEndBlock(
    private val screen: TallaLiaScanningScreen,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = JunkScanningAction<Unit>(screen, 2)()
}
