/*
 * The two-argument constructor passes type 0, with the set message for type 1 and the get message
 * otherwise.
 */
package app.fragment.errors

import androidx.fragment.app.Fragment

/**
 * Thrown when using [Fragment.getRetainInstance] or
 * [Fragment.setRetainInstance].
 */
class RetainInstanceException : FragmentStateException {
    constructor(fragment: Fragment, type: Int) : super(0, fragment, if (type == 1) {
        "Attempting to set retain instance for fragment $fragment"
    } else {
        "Attempting to get retain instance for fragment $fragment"
    })

    /**
     * Passes the caller's type and message through unchanged.
     */
    constructor(type: Int, fragment: Fragment, message: String?) : super(type, fragment, message)
}
