package app.base

/** Which buttons a [ConfirmDialog] shows; passed by name under "TYPE_KEY". */
enum class ConfirmType {
    /** The positive and the negative button. */
    BOTH,
}
