package app.suggest

import androidx.lifecycle.viewModelScope
import events.OrderEvents
import kotlinx.coroutines.launch

/** Kind 0 maps an order event to the suggestion id it puts first; kind 1 takes the event and reloads the list. */
class SuggestViewModelCallback(private val owner: SuggestViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as OrderEvents.OrderEvent?)?.suggestionId ?: -1
        else -> {
            owner.items.value = value
            owner.viewModelScope.launch { owner.fetchSuggestions() }
            Unit
        }
    }
}
