package viewmodel

import applock.screen.SuggestionState
import applock.screen.loadAppsCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The suggestion screen's load: the cards for [type] into [state]. */
class SuggestionLoadBlock(
    private val type: Int,
    private val state: SuggestionState,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadAppsCoroutine(type, state)
    }
}
