package app.bigfile2

/** The big-file list a screen shows; each maps to one stream of [BigFileSources]. */
enum class BigFileType { PHOTO, VIDEO, AUDIO, DOCUMENT, APK, OTHER }
