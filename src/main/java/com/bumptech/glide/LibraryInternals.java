package com.bumptech.glide;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Calls into Kotlin-internal functions of kotlinx.coroutines and the stdlib (public in bytecode,
 * so reachable from Java) for the MiscUtils.kt twins of those functions.
 */
final class LibraryInternals {
    private LibraryInternals() {
    }

    static Object updateUndispatchedCompletion(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        return kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
    }

    static Object startUndispatchedOrReturn(Object coroutine, Object receiver, Function2 block) {
        return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn((ScopeCoroutine) coroutine, receiver, block);
    }

    static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation);
    }

    static Map<?, ?> buildMap(Map<?, ?> builder) {
        return ((kotlin.collections.builders.MapBuilder<?, ?>) builder).build();
    }
}
