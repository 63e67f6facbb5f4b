package artist

/** A one-line row of a simple list (the risk details' permissions): the text it shows. */
data class ArtistItem(val name: String)
