package db

/** Check state of a select-all header: no row, some rows or every row checked. */
enum class CheckState {
    NO_CHECK,
    SOME,
    ALL_CHECK
}
