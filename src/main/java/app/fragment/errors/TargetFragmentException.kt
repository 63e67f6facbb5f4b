package app.fragment.errors

import androidx.fragment.app.Fragment

/**
 * Thrown when using [Fragment.getTargetFragment] or
 * [Fragment.getTargetRequestCode].
 */
class TargetFragmentException(fragment: Fragment, type: Int) :
    FragmentStateException(1, fragment, if (type == 1) {
        "Attempting to get target fragment from fragment $fragment"
    } else {
        "Attempting to get target request code from fragment $fragment"
    }
)
