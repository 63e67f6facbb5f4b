/*
 * Returns the hosting activity's default view-model creation extras on each call; every kind value
 * gives the same result.
 */
package app.applock.ui

import androidx.fragment.app.Fragment

internal class ActivityExtrasProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
