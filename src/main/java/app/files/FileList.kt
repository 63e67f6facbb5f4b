package app.files

/** The files of one category and their total size in bytes (-1 while not scanned yet). */
class FileList(val files: MutableList<BigFileInfo>, var totalSize: Long)
