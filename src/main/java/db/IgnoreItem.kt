package db

/** A row of an ignore list; [ignored] says whether the user put it on the list. */
interface IgnoreItem {
    val ignored: Boolean
}
