/*
 * Reacts to check changes on switches from different screens, casting target to the type its kind
 * expects; a wrong target throws ClassCastException. Kind 0 stores the state in the auto-saving
 * view model's enabled flag, which the auto-saving save later writes. Kind 1 turns clipboard
 * saving on directly. When that switch is unchecked, it only opens a ConfirmDialog and leaves the
 * outcome to the dialog's listener. Any other kind forwards the event to the Chip's i listener.
 */
package app.powersave

import android.os.Bundle
import android.widget.CompoundButton
import app.appbar.DialogClickListener
import app.base.ConfirmDialog
import app.base.ConfirmType
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.childs.PowerAutoSavingScreen
import com.example.antivirus.applock.clean.functions.clipboardmanager.screens.ClipboardSettingScreen
import com.google.android.material.chip.Chip
import java.util.Locale

// One listener type shared by several switches; kind selects the target.
class PowerSettingCheckListener(
    private val target: Any,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val screen = target as PowerAutoSavingScreen
                val viewModel = screen.getViewModel()
                viewModel.enabled = isChecked
            }
            1 -> {
                val screen2 = target as ClipboardSettingScreen
                // On uncheck, the view model is not changed here; only the dialog's click listener
                // can act on the choice.
                if (!isChecked) {
                    // Ask for confirmation before turning clipboard saving off.
                    val confirmType = ConfirmType.BOTH
                    val string = screen2.getString(R.string.clipboard_screen_never_save_clipboard)
                    val string2 = screen2.getString(com.ironsource.sdk.mediation.R.string.yes)
                    // Locale.ROOT keeps the upper-casing independent of the device locale, so a
                    // Turkish locale, for example, does not change how i is upper-cased.
                    val raw = string2.uppercase(Locale.ROOT)
                    val dialog = ConfirmDialog()
                    val bundle = Bundle()
                    bundle.putString("TITLE_KEY", "")
                    bundle.putString("CONTENT_KEY", string)
                    bundle.putString("TYPE_KEY", confirmType.name)
                    bundle.putBoolean("NO_TITLE_KEY", true)
                    bundle.putString("POSITIVE_BUTTON_TEXT_KEY", raw)
                    bundle.putString("NEGATIVE_BUTTON_TEXT_KEY", "")
                    dialog.setArguments(bundle)
                    dialog.listener = DialogClickListener(2, screen2, dialog)
                    dialog.show(screen2.parentFragmentManager, "ConfirmDialog")
                } else {
                    screen2.viewModel.setListenerEnabled(isChecked)
                }
            }
            else -> {
                val listener = (target as Chip).i
                // A Chip without a listener set just ignores the event.
                listener?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
