package app.diffcallback

/** Type of the null argument that picks a MultiTypeDiffCallback constructor. */
class ReleaseDiffMarker private constructor()
