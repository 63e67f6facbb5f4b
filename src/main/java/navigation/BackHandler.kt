package navigation

import androidx.fragment.app.FragmentActivity
import app.billing.PurchaseViewModel
import app.exit.dialog.ExitDialogFragment

/**
 * MainActivity's back press: holds the exit dialog shown instead of closing the app. The dialog
 * reads the purchase state, so it is made only once billing is set up; until then back closes.
 */
class BackHandler(val activity: FragmentActivity) {
    private var dialog: ExitDialogFragment? = null

    val exitDialog: ExitDialogFragment?
        get() {
            if (dialog == null && PurchaseViewModel.instance != null) dialog = ExitDialogFragment()
            return dialog
        }
}
