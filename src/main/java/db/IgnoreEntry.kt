package db

/** An entry of a saved ignore list; [ignored] says whether it is currently ignored. */
interface IgnoreEntry {
    val ignored: Boolean
}
