package app.photopreview.model

/** A screenshot of an in-house app, by its image URL. */
data class PhotoItem(val source: String)
