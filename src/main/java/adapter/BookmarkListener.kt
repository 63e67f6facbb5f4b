package adapter

import app.midafen.MidaFenBookmarkViewItem

/** The private browser's home page, told about taps on its bookmark grid. */
interface BookmarkListener {
    fun onBookmarkClick(item: MidaFenBookmarkViewItem)

    /** The delete badge of a saved bookmark, shown in edit mode. */
    fun onBookmarkDelete(item: MidaFenBookmarkViewItem)
}
