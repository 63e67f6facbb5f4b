package model

/**
 * A suggestion card of the home list, as a row of suggestion_table: its feature [type], the
 * [itemId], its texts, when the user hid it ([hiddenTime], null while shown) and its [priority].
 */
data class AlbumItem(
    val type: Int,
    val itemId: String,
    val title: String,
    val description: String,
    var hiddenTime: Long?,
    val priority: Int,
) {
    /** A banner card's icon address; null on the feature cards. */
    var iconUrl: String? = null

    /** A banner card's button text; null on the feature cards. */
    var actionText: String? = null
}
