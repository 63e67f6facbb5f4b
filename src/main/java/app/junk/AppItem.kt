package app.junk

import db.ItemListener

/**
 * A row of JunkListAdapter's app variant (variant 2): the app, by its label and icon address, and
 * whether it is ticked. As the row holder's ItemListener it is what a tap on the row refers to.
 */
data class AppItem(val entity: Entity, val checked: Boolean) : ItemListener {

    /** The app as the row shows it. */
    data class Entity(val label: String, val icon: String)
}
