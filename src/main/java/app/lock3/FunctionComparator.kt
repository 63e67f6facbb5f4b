/*
 * Adapts a two-argument compare function to a Comparator, passing both values through unchanged.
 */
package app.lock3

import java.util.Comparator

class FunctionComparator(val kind: Int, compareFn: CompareFunction) :
    Comparator<Any?> {
    val compareFn: (Any?, Any?) -> Int = compareFn

    override fun compare(o1: Any?, o2: Any?): Int {
        return compareFn.invoke(o1, o2)
    }
}
