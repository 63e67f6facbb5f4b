package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.eliteantivirus.booster.applock.R

/** Offers to turn on the intruder selfie; [listener] hears the user's answer. */
class SelfieIntruderDialog : DialogFragment() {
    interface Listener {
        fun onTurnOn()
    }

    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.selfie_intruder_dialog_title)
            .setMessage(R.string.selfie_intruder_dialog_message)
            .setPositiveButton(R.string.selfie_intruder_dialog_turn_on) { _, _ -> listener?.onTurnOn() }
            .setNegativeButton(R.string.selfie_intruder_dialog_later, null)
            .create()
}
