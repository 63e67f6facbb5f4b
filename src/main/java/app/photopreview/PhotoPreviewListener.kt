package app.photopreview

/** Told which screenshot of an in-house app's strip was tapped. */
interface PhotoPreviewListener {
    fun onPhotoClicked(position: Int)
}
