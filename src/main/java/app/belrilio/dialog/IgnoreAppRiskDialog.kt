/*
 * A full-screen confirmation dialog that back press and outside touches cannot close, so it ends
 * only through its two views. valueText sends the OK action and labelText the cancel action, each
 * as a named fragment event through BaseFragment.dispatchFragmentEvent, and then dismisses.
 */
package app.belrilio.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.base.FullScreenDialog
import com.eliteantivirus.booster.applock.databinding.BelrilioConfirmIgnoreAppRiskDialogBinding

class IgnoreAppRiskDialog : FullScreenDialog(), View.OnClickListener {

    /**
     * Set in onCreateView, and onClick assumes it is already set because it dereferences it with
     * !!.
     */
    private var binding: BelrilioConfirmIgnoreAppRiskDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        binding = BelrilioConfirmIgnoreAppRiskDialogBinding.inflate(inflater,container,false)
        binding!!.valueText.setOnClickListener(this)
        binding!!.labelText.setOnClickListener(this)
        return binding!!.root
    }

    override fun onClick(v: View) {
        if (v == binding!!.valueText) {
            BaseFragment.dispatchFragmentEvent(this, "VIRUS_SCANNER_IGNORE_APP_RISKS_OK_ACTION_NAME")
            dismiss()
        } else if (v == binding!!.labelText) {
            BaseFragment.dispatchFragmentEvent(this, "VIRUS_SCANNER_IGNORE_APP_RISKS_CANCEL_ACTION_NAME")
            dismiss()
        }
    }
}
