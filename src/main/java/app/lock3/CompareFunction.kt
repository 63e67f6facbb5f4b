package app.lock3

/** Orders two items of the lock lists, as [Comparator.compare] does. */
typealias CompareFunction = (Any?, Any?) -> Int
