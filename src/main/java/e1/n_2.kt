package e1

import app.applock.dao.ConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * DataStore's SimpleActor consumer (the block offer launches) under its R8 name: takes the queued
 * messages off owner.channel and hands each to owner.handler (the consume function) until
 * owner.counter, the count of pending messages, drops to zero.
 */
class n_2(
    private val owner: ConnectionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    private suspend fun consume() {
        val queue = owner.channel as ReceiveChannel<Any?>
        val consumeMessage = owner.handler as suspend (Any?) -> Unit
        val pending = owner.counter as AtomicInteger
        do {
            consumeMessage(queue.receive())
        } while (pending.decrementAndGet() != 0)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { consume() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
