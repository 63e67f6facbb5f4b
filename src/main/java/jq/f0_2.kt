package jq

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The flow R8 built for combine(flow, flow2, transform). */
fun <A, B, R> f0_2(flow: Flow<A>, flow2: Flow<B>, transform: suspend (A, B) -> R): Flow<R> =
    combine(flow, flow2, transform)
