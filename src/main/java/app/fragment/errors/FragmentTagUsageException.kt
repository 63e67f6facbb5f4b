package app.fragment.errors

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Thrown when a [Fragment][androidx.fragment.app.Fragment] is added via
 * the `<fragment>` tag (type other than 1) or to a container that is not a
 * `FragmentContainerView` (type 1).
 */
class FragmentTagUsageException : FragmentException {
    @JvmField
    var container: ViewGroup? = null

    /**
     * Type 1 reports a container that is not a FragmentContainerView. Any other type reports use
     * of the <fragment> tag.
     */
    constructor(
        fragment: Fragment,
        container: ViewGroup?,
        type: Int
    ) : super(fragment, if (type == 1) {
        "Attempting to add fragment $fragment to container $container which is not a " +
                "FragmentContainerView"
    } else {
        "Attempting to use <fragment> tag to add fragment $fragment to container $container"
    }) {
        this.container = container
    }

    /**
     * Leaves container null, since only the other constructor sets it.
     */
    constructor(fragment: Fragment, message: String?) : super(fragment, message)
}
