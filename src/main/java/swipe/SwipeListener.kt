package swipe

/** Told which card of a list was swiped away. */
interface SwipeListener {
    fun onItemSwiped(position: Int)
}
