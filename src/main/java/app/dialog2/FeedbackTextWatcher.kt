package app.dialog2

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the character counter of [dialog]'s text field up to date as the user types. [kind] is the
 * form it watches: 0 the feedback form, 1 the rate form; both count the same way.
 */
class FeedbackTextWatcher(private val dialog: FeedbackDialog, val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        dialog.updateCharCount(s?.toString().orEmpty())
    }
}
