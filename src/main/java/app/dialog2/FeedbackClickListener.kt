/*
 * Handles taps on the feedback form, with one instance per view and mode choosing the action. Mode
 * 0 is the submit path: it checks the input length, records a preference, asks the dialog to send
 * the email, runs the dialog's callback and closes the dialog. Every other mode appends the text
 * of one label view to the input through appendText.
 */
package app.dialog2

import android.view.View
import android.widget.Toast
import app.features.Prefs
import app.databinding2.SettingsFormBinding
import com.eliteantivirus.booster.applock.R
import common.AdsConfig
import kotlin.jvm.functions.Function0 as Callback

class FeedbackClickListener(
    val dialog: FeedbackDialog,
    val binding: SettingsFormBinding,
    val mode: Int
) : View.OnClickListener {

    constructor(binding: SettingsFormBinding, dialog: FeedbackDialog) : this(dialog, binding, 0)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Input under 20 characters only shows a toast, so nothing is sent and the dialog
                // stays open.
                if (binding.inputField.text.toString().length < 20) {
                    Toast.makeText(AdsConfig.getContext(), R.string.enter_at_least_20_characters, Toast.LENGTH_SHORT).show()
                } else {
                    // Remember that feedback was sent for this app version
                    Prefs.sharedPreferences.edit().putInt("rate_in_version", 109).apply()
                    dialog.sendFeedback()
                    @Suppress("UNCHECKED_CAST")
                    (dialog.callback as Callback<Unit>?)?.invoke()
                    dialog.dismiss()
                }
            }
            1 -> dialog.appendText(binding.secondLabelView.text.toString())
            2 -> dialog.appendText(binding.valueView.text.toString())
            3 -> dialog.appendText(binding.titleView.text.toString())
            4 -> dialog.appendText(binding.actionView.text.toString())
            else -> dialog.appendText(binding.subtitleView.text.toString())
        }
    }
}
