/*
 * Shows a permission dialog chosen by a fixed index and sets a ViewModelAction with a per-index
 * code as its callback, so the dialog's outcome reaches the SuggestionState. Indexes 0 to 2 show a
 * new AppPermissionDialog every time. Index 3, 4, 5 and every other value show a
 * BigFilePermissionDialog, but only when none is already registered under that class's name in the
 * activity's fragment manager. The index is set at construction, so one instance always opens the
 * same kind of dialog with the same code.
 */
package app.suggestion.nav

import app.callbacks.AppPermissionDialog
import app.callbacks.BigFilePermissionDialog
import applock.screen.SuggestionState
import applock.screen.ViewModelAction
import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen

internal class SuggestionDialogCallback(
    private val screen: SuggestionScreen,
    private val viewModel: SuggestionState,
    private val index: Int
) : (Any?) -> Unit {

    /**
     * The confirmed argument is ignored, so only the index decides what appears; requireActivity
     * throws if the screen is no longer attached to an activity.
     */
    override fun invoke(confirmed: Any?) {

        when (index) {

            // Indexes 0, 1 and 2 pass codes 4, 7 and 6, and unlike the BigFilePermissionDialog
            // branches they do not look for an existing dialog before showing.
            0 -> {
                val listener = ViewModelAction(viewModel, 4)
                AppPermissionDialog().let { dialog ->
                    dialog.callback = listener
                    // Tagged with AppPermissionDialog's name, like indexes 1 and 2.
                    dialog.show(screen.requireActivity().supportFragmentManager, AppPermissionDialog::class.java.name)
                }
            }
            1 -> {
                val listener = ViewModelAction(viewModel, 7)
                AppPermissionDialog().let { dialog ->
                    dialog.callback = listener
                    dialog.show(screen.requireActivity().supportFragmentManager, AppPermissionDialog::class.java.name)
                }
            }
            2 -> {
                val listener = ViewModelAction(viewModel, 6)
                AppPermissionDialog().let { dialog ->
                    dialog.callback = listener
                    dialog.show(screen.requireActivity().supportFragmentManager, AppPermissionDialog::class.java.name)
                }
            }
            // Indexes 3, 4 and 5 pass codes 3, 2 and 5, and the fallback passes 1.
            3 -> {
                // Looking up the tag first keeps a second BigFilePermissionDialog from being shown
                // while one is already in the fragment manager; if one is found, the call does
                // nothing and no listener is created.
                val existingDialog =
                    screen.requireActivity().supportFragmentManager.findFragmentByTag(BigFilePermissionDialog::class.java.name)
                if (existingDialog == null) {
                    val listener = ViewModelAction(viewModel, 3)
                    BigFilePermissionDialog().let { dialog ->
                        dialog.callback = listener
                        dialog.show(
                            screen.requireActivity().supportFragmentManager,
                            BigFilePermissionDialog::class.java.name
                        )
                    }
                }
            }
            4 -> {
                val existingDialog =
                    screen.requireActivity().supportFragmentManager.findFragmentByTag(BigFilePermissionDialog::class.java.name)
                if (existingDialog == null) {
                    val listener = ViewModelAction(viewModel, 2)
                    BigFilePermissionDialog().let { dialog ->
                        dialog.callback = listener
                        dialog.show(
                            screen.requireActivity().supportFragmentManager,
                            BigFilePermissionDialog::class.java.name
                        )
                    }
                }
            }
            5 -> {
                val existingDialog =
                    screen.requireActivity().supportFragmentManager.findFragmentByTag(BigFilePermissionDialog::class.java.name)
                if (existingDialog == null) {
                    val listener = ViewModelAction(viewModel, 5)
                    BigFilePermissionDialog().let { dialog ->
                        dialog.callback = listener
                        dialog.show(
                            screen.requireActivity().supportFragmentManager,
                            BigFilePermissionDialog::class.java.name
                        )
                    }
                }
            }
            else -> {
                // Any index outside 0 to 5, negatives included, lands here with code 1.
                val existingDialog =
                    screen.requireActivity().supportFragmentManager.findFragmentByTag(BigFilePermissionDialog::class.java.name)
                if (existingDialog == null) {
                    val listener = ViewModelAction(viewModel, 1)
                    BigFilePermissionDialog().let { dialog ->
                        dialog.callback = listener
                        dialog.show(
                            screen.requireActivity().supportFragmentManager,
                            BigFilePermissionDialog::class.java.name
                        )
                    }
                }
            }
        }
    }
}
