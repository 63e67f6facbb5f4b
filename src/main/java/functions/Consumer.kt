package functions

/** A listener the purchase cards hand one value to (the chosen package, or whether the card shows). */
typealias Consumer = (Any?) -> Any?

/** A listener the purchase cards call without a value (close, upgrade). */
typealias Callback = () -> Any?
