/*
 * Base runtime exception that keeps the fragment involved, exposed as a Java field.
 */
package app.fragment.errors

import androidx.fragment.app.Fragment

abstract class FragmentException(
    @JvmField val fragment: Fragment,
    message: String?
) : RuntimeException(message)
