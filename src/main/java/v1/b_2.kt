package v1

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** NavGraph's child-hierarchy step: [q] goes from a graph to its start destination (null for a leaf). */
object b_2 {
    @JvmField
    val q: (NavDestination) -> NavDestination? = { (it as? NavGraph)?.run { findNode(startDestinationId) } }
}
