package app.applock.ui

import androidx.lifecycle.withResumed
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockSetupScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Runs the callback once the screen's lifecycle is at least RESUMED.
class SetupLifecycleCollector(
    private val screen: AppLockSetupScreen,
    private val proceedCallback: () -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until RESUMED. It throws instead if the lifecycle is destroyed first.
        screen.lifecycle.withResumed { proceedCallback.invoke() }
    }

    /** The form the Java deferred action builds, with the (unused) completion of a coroutine lambda. */
    constructor(
        screen: AppLockSetupScreen,
        proceedCallback: () -> Any?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(screen, proceedCallback)
}
