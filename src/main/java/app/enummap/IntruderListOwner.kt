package app.enummap

/**
 * The owner of the intruder list's row clicks (ActionClickListener's LIST_ITEM): [screen] is the
 * ListIntruderScreen whose rows open the photo at their position.
 */
class IntruderListOwner(@JvmField val screen: Any)
