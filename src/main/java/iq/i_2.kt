package iq

import kotlinx.coroutines.channels.SendChannel

/**
 * SendChannel.trySend for Java callers (its name is mangled there): l returns [j_2] when the
 * channel is closed, [k_2] when it is full, else Unit.
 */
object i_2 {
    @JvmStatic
    fun l(channel: SendChannel<Any?>, element: Any?): Any {
        val result = channel.trySend(element)
        return when {
            result.isClosed -> j_2(result.exceptionOrNull())
            result.isFailure -> k_2
            else -> Unit
        }
    }
}

/** ChannelResult.Closed: a = the close cause, null when closed normally. */
class j_2(@JvmField val a: Throwable?)

/** ChannelResult.Failed. */
object k_2
