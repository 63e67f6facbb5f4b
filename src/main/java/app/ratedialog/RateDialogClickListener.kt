/*
 * Handles clicks in a feedback dialog form. Kind 0 checks the input length and then submits. Every
 * other kind copies the text of one of five suggestion views into the dialog. The two-argument
 * constructor fixes kind 0. The three-argument one takes the dialog first.
 */
package app.ratedialog

import android.view.View
import android.widget.Toast
import app.dialog2.FeedbackDialog
import app.databinding2.SettingsFormBinding
import app.features.Prefs
import common.AdsConfig
import com.eliteantivirus.booster.applock.R

// kind 0 submits the feedback, the other kinds append the text of a suggestion view.
class RateDialogClickListener private constructor(
    private val view: SettingsFormBinding,
    private val dialog: FeedbackDialog,
    private val kind: Int,
) : View.OnClickListener {
    /**
     * Used for the submit button; kind is always 0.
     */
    constructor(view: SettingsFormBinding, dialog: FeedbackDialog) : this(view, dialog, 0)

    /**
     * Swapping the first two parameters keeps this signature distinct from the private primary
     * constructor, which would otherwise conflict.
     */
    constructor(dialog: FeedbackDialog, view: SettingsFormBinding, kind: Int) : this(view, dialog, kind)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val defaultMode = FeedbackDialog.DEFAULT_MODE
                // Counts raw characters including spaces: 19 characters shows the toast and keeps
                // the dialog open, 20 or more submits.
                if (view.inputField.text.toString().length < 20) {
                    Toast.makeText(
                        AdsConfig.getAppContext(),
                        R.string.enter_at_least_20_characters,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Stores 109 under "rate_in_version" with apply(), which writes
                    // asynchronously, before the feedback is sent.
                    Prefs.sharedPreferences
                        .edit()
                        .putInt("rate_in_version", 109)
                        .apply()
                    // After sending, the dialog's callback runs only if it is a () -> Unit,
                    // because the safe cast skips anything else; dismissal comes last.
                    dialog.sendFeedback()
                    (dialog.callback as? () -> Unit)?.invoke()
                    dialog.dismiss()
                }
            }
            1 -> {
                val defaultMode = FeedbackDialog.DEFAULT_MODE
                // Each remaining kind reads its own view at click time, so edits made after the
                // dialog is built are picked up.
                val suggestion = view.secondLabelView.text.toString()
                dialog.appendText(suggestion)
            }
            2 -> {
                val defaultMode = FeedbackDialog.DEFAULT_MODE
                val suggestion = view.valueView.text.toString()
                dialog.appendText(suggestion)
            }
            3 -> {
                val defaultMode = FeedbackDialog.DEFAULT_MODE
                val suggestion = view.titleView.text.toString()
                dialog.appendText(suggestion)
            }
            4 -> {
                val defaultMode = FeedbackDialog.DEFAULT_MODE
                val suggestion = view.actionView.text.toString()
                dialog.appendText(suggestion)
            }
            else -> {
                val defaultMode = FeedbackDialog.DEFAULT_MODE
                val suggestion = view.subtitleView.text.toString()
                dialog.appendText(suggestion)
            }
        }
    }
}
