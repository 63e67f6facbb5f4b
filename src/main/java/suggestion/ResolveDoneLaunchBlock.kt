package suggestion

import app.suggestion.nav.ResolveDoneDelayAction
import com.example.antivirus.applock.clean.functions.suggestion.screens.ResolveDoneScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The done screen's launch block: after the pause, ResolveDoneDelayAction opens the suggestion
 * screen. completion is the compiled lambda's unused continuation.
 */
class ResolveDoneLaunchBlock(
    private val screen: ResolveDoneScreen,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ResolveDoneDelayAction(screen)()
}
