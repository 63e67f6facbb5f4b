/*
 * Launches the in-app purchase screen using the context of a fragment, as a callback that takes no
 * arguments.
 */
package app.cleaner.ui

import app.appmanager.ApkListFragment as ApkFilesFragment
import app.appmanager.AppListScreen as AppListFragment
import iap.IapLauncher

/**
 * Opens the in-app purchase screen with the context of the fragment behind [receiver].
 */
class IapClickReference(private val receiver: Any, val type : Int) :
    Function0<Unit> {
    override operator fun invoke(): Unit {
        when(type)
        {
            // Type 0 expects an ApkListFragment receiver, and any other type expects an
            // AppListScreen. A mismatched receiver throws on the cast, and requireContext throws
            // if the fragment is not attached.
            0 ->
            {
                val fragment = receiver as ApkFilesFragment
                val context = fragment.requireContext()
                IapLauncher.launch(context)
            }
            else ->
            {
                val fragment = receiver as AppListFragment
                val context = fragment.requireContext()
                IapLauncher.launch(context)
            }
        }
    }
}
