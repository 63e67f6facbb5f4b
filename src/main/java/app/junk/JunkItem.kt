package app.junk

/** An ignore-list row, under the name the list adapters and predicates use. */
typealias JunkItem = app.junk.model.IgnoreFileCleanObject
