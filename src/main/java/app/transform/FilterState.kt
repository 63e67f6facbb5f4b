package app.transform

/** What a filter made of a value: it matched (with the filter's details) or it did not. */
sealed class FilterState

class FilterMatched(val details: Any?) : FilterState()

object FilterCleared : FilterState()
