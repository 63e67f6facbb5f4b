package listutil

object ListFlattener {
    /** The items in order, with the elements of any nested list put in its place. */
    @JvmStatic
    fun flatten(items: List<Any?>): List<Any?> {
        val result = ArrayList<Any?>(items.size)
        for (item in items) {
            if (item is List<*>) result.addAll(flatten(item)) else result.add(item)
        }
        return result
    }
}
