/*
 * Returns, for each kind, either the fragment itself or its arguments bundle, with the result cast
 * unchecked to whatever T the caller wants. Kinds 5, 8, 10, 17, 18, 19 and 21 give the arguments;
 * every other kind, including unknown ones, gives the fragment.
 */
package app.bigfile.ui2

import android.os.Bundle
import androidx.fragment.app.Fragment

/** T is what the caller takes: the fragment (as a ViewModelStoreOwner) or its arguments. */
@Suppress("UNCHECKED_CAST")
class FragmentArgsProvider<T>(private val fragment: Fragment,private val kind:Int): () -> T{
    override fun invoke(): T  = when(kind) {
        0 -> fragment
        1 -> fragment
        2 -> fragment
        3 -> fragment
        4 -> fragment
        5 -> fragment.argumentsOrThrow()
        6 -> fragment
        7 -> fragment
        8 -> fragment.argumentsOrThrow()
        9 -> fragment
        10 -> fragment.argumentsOrThrow()
        11 -> fragment
        12 -> fragment
        13 -> fragment
        14 -> fragment
        15 -> fragment
        16 -> fragment
        17 -> fragment.argumentsOrThrow()
        18 -> fragment.argumentsOrThrow()
        19 -> fragment.argumentsOrThrow()
        20 -> fragment
        21 -> fragment.argumentsOrThrow()
        else -> fragment
    } as T
    /**
     * Missing arguments fail fast with an IllegalStateException naming the fragment instead of
     * returning null.
     */
    private fun Fragment.argumentsOrThrow(): Bundle = arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
