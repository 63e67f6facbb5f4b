/*
 * Editor action handler shared by the bookmark dialog's two fields. For TYPE_NAME, Done moves
 * focus to the URL input; for any other type, Done calls saveBookmark. Returning true consumes the
 * action, and other action ids return false so default handling still runs.
 */
package app.bookmark

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorActionListener(
    private val dialog: AddBookmarkDialog,
    private val type: Int
) : TextView.OnEditorActionListener {

    companion object {
        const val TYPE_NAME: Int = 0
        const val TYPE_URL: Int = 1
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (type) {
            TYPE_NAME -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    dialog.binding.input1.requestFocus()
                    return true
                }
            }

            else -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    dialog.saveBookmark()
                    return true
                }
            }

        }
        return false
    }
}
