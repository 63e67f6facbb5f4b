package app.clipboard.ui

/** Marks the screen that hosts the clipboard list; ClipboardItemClickListener routes row clicks to it. */
interface ClipboardItemListener
