package app.exit.ui

import androidx.fragment.app.DialogFragment

/**
 * A dialog that holds one choice until its confirm button is clicked: the click hands [selected]
 * to [onConfirm], and is ignored while nothing is selected (the shared click dispatcher a_2, cases
 * 13 and 15).
 */
open class ChoiceDialog : DialogFragment() {

    /** The current choice; null until one is picked. */
    var selected: Any? = null

    /** Receives the confirmed choice; does nothing until the opener sets it. */
    var onConfirm: (Any) -> Unit = {}
}
