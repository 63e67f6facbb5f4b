package app.features.ui

/**
 * The kind of a features-grid row: a section header, the fan-page card, or a feature cell; the
 * corner kinds mark the cells at the corners of a section, which get rounded corners; a one-row
 * section has a left and a right end cell.
 */
enum class MainItemType {
    HEADER,
    FANPAGE,
    NORMAL,
    NORMAL_TOP_LEFT,
    NORMAL_TOP_RIGHT,
    NORMAL_BOTTOM_LEFT,
    NORMAL_BOTTOM_RIGHT,
    NORMAL_LEFT,
    NORMAL_RIGHT,
}
