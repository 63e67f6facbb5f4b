package app.features.ui

/** Which corners of a features-grid cell are rounded. */
enum class RoundedPosition {
    ALL,
    NONE,
    ONLY_TOP_LEFT,
    ONLY_TOP_RIGHT,
    ONLY_BOTTOM_LEFT,
    ONLY_BOTTOM_RIGHT,
    ONLY_RIGHT,
    ONLY_LEFT,
}
