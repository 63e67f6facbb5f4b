package expandablelist

import app.junk.JunkCategory
import app.junk.JunkItem2

/** A junk category as a header row of the expandable list, with its children and whether they are shown. */
class JunkGroupWrapper {
    var children: List<JunkItem2?> = emptyList()
    lateinit var parent: JunkCategory
    var isExpanded = false
    var wasExpanded = false
}
