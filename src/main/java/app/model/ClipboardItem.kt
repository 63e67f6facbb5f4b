package app.model

/** A saved clip of clipboard_table: its row id, text and the time it was copied (ms). */
data class ClipboardItem(val id: Int, val text: String, val time: Long)
