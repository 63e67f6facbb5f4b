package app.diffcallback

/** Type of the null argument that picks the MultiTypeDiffCallback constructor of an app-wall list mode. */
class GridConfig private constructor()
