/*
 * Shows a two-button confirmation dialog whose message and button labels default to string
 * resources read from the given context. inflateLayout builds the binding that setupViews then
 * fills, so it must run first. A click on either label reaches onClick, which runs the matching
 * callback and only then dismisses.
 */
package app.callbacks

import android.content.Context
import android.view.View
import app.battery2.BaseDialog
import app.databinding2.TripleTextBinding
import app.util3.AppUtils
import com.eliteantivirus.booster.applock.R

class ConfirmDialog(
    private val context: Context,
    title: String = context.getString(R.string.tip_common),
    private val subTitle: String = context.getString(R.string.analysis_in_progress_cancel_anyway),
    private val negativeContent: String = context.getString(R.string.appmanager_dialog_btn_cancel),
    private val positiveContent: String = context.getString(R.string.continue_upper),
    private val negativeCallback: () -> Unit,
    private val positiveCallback: () -> Unit
) : BaseDialog(context, R.style.BatteryDialogTheme) {

    private lateinit var binding: TripleTextBinding

    override fun inflateLayout() {
        binding = TripleTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupViews() {
        binding.apply {
            thirdText.text = subTitle
            firstText.apply {
                text = negativeContent
            }
            secondText.apply {
                text = positiveContent
            }
            setupOnClickListener(firstText, secondText)
        }
    }

    private fun setupOnClickListener(vararg clickableViews: View) {
        // Spreads the varargs back out so AppUtils receives each view separately, with this dialog
        // as the listener.
        AppUtils.setClickListenerAll(this, clickableViews = *clickableViews)
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches neither branch, so nothing happens.
        when (view?.id) {
            binding.firstText.id -> {
                negativeCallback()
                dismiss()
            }

            binding.secondText.id -> {
                positiveCallback()
                dismiss()
            }
        }
    }
}
