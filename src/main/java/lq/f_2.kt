package lq

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' ContextScope (internal there) under its R8 name: a = the scope's context. */
class f_2(@JvmField val a: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = a

    override fun toString() = "CoroutineScope(coroutineContext=$a)"
}
