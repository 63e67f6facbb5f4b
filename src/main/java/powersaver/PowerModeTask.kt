package powersaver

import android.content.Context
import app.powerconfig.PowerMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import powernotification.PowerModeNotifier

/**
 * The coroutine body applyPowerMode launches once the mode's settings are written (in the compiled form of a
 * `suspend CoroutineScope.() -> Unit`): tells the user the mode is on.
 */
class PowerModeTask(
    private val context: Context,
    private val mode: PowerMode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { PowerModeNotifier(context).notifyMode(mode) }.startCoroutineUninterceptedOrReturn(completion)
}
