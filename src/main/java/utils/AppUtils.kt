package utils

import androidx.fragment.app.Fragment
import app.util3.AppUtils as Dialogs

/** The confirm dialog of [app.util3.AppUtils] in the called-with-the-fragment form. */
object AppUtils {
    fun showConfirmDialog(
        fragment: Fragment,
        title: String?,
        description: String?,
        cancelText: String?,
        okText: String?,
        onConfirm: () -> Unit,
    ) = with(Dialogs) { fragment.showConfirmDialog(title, description, cancelText, okText, onConfirm) }
}
