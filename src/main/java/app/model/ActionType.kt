package app.model

/** A page of a list read from the database: at most [limit] rows, starting at row [offset]. */
data class ActionType(val limit: Int, val offset: Int)
