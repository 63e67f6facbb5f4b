package app.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.eliteantivirus.booster.applock.R

/**
 * A yes/no question. Its texts come from the arguments: TITLE_KEY (hidden with NO_TITLE_KEY),
 * CONTENT_KEY, TYPE_KEY (a [ConfirmType] name), POSITIVE_BUTTON_TEXT_KEY and
 * NEGATIVE_BUTTON_TEXT_KEY (empty for the default OK/Cancel).
 */
class ConfirmDialog : DialogFragment() {
    var listener: ConfirmDialogListener? = null

    /** Runs when the positive button is pressed, after [listener]. */
    var positiveAction: (() -> Any?)? = null

    /** [action] is reset when the positive button is pressed. */
    fun setActionListener(action: Resettable) {
        positiveAction = { action.reset() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        val positiveText = args.getString("POSITIVE_BUTTON_TEXT_KEY").orEmpty().ifEmpty { getString(R.string.ok) }
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(args.getString("CONTENT_KEY"))
            .setPositiveButton(positiveText) { _, _ ->
                listener?.onPositiveClick()
                positiveAction?.invoke()
            }
        if (!args.getBoolean("NO_TITLE_KEY")) builder.setTitle(args.getString("TITLE_KEY"))
        if (args.getString("TYPE_KEY") == ConfirmType.BOTH.name) {
            val negativeText = args.getString("NEGATIVE_BUTTON_TEXT_KEY").orEmpty().ifEmpty { getString(R.string.cancel) }
            builder.setNegativeButton(negativeText) { _, _ -> listener?.onNegativeClick() }
        }
        return builder.create()
    }
}
