package app.files

/** The kinds of media the scan queries; AppHelper.getMediaContentUri maps them by ordinal. */
enum class MediaCategory { IMAGE, VIDEO, AUDIO, DOCUMENT, APK, OTHER }
