package app.fragment.errors

import androidx.fragment.app.Fragment

/**
 * Base of the retain instance (type 0) and target fragment (type 1)
 * exceptions; the type does not change what is stored.
 */
abstract class FragmentStateException(type: Int, fragment: Fragment, message: String?) :
    FragmentException(fragment, message)
