package cards

/** A tile of the tile grid. */
interface TileItem

/** The ad slot placed among the tiles for users without premium. */
object TilePlaceholder
