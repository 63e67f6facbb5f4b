package util

/** Kinds of saved icons; each kind lives in its own folder under the app's files folder. */
enum class IconType(val folderName: String) {
    /** The touch icons of the private browser's bookmarks. */
    BOOKMARK_ICON("bookmark_icons"),
}
