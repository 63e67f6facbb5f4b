package app.tallalia.callbacks

import com.example.antivirus.applock.clean.functions.tallalia.screens.ProgressCleanJunkScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The junk clean screen's launch block: once the screen is started, the ticked junk is cleaned
 * ([ProgressCleanJunkScreen.startClean]); the clean state observers take it from there.
 */
class CleanStartBlock(
    private val screen: ProgressCleanJunkScreen,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = screen.startClean()
}
