/*
 * A non-cancellable dialog fragment that offers a free trial. onCreateView inflates the binding
 * and styles the window; onViewCreated sizes the window for the orientation, attaches
 * DialogClickListener with actions 0 and 1 to the icon and subtitle, and observes
 * viewModel.uiState. The caller sets onResult before showing, and the binding is valid only
 * between onCreateView and onDestroyView.
 */
package app.iap.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.eliteantivirus.booster.applock.R
import app.databinding2.DialogFreeTrialBinding
import app.flow.BillingUtils
import drarotor.ui.LiveDataObserver as ObserverWrapper
import app.antivirus.activity.LambdaDispatcher

class FreeTrialDialog : DialogFragment() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Accessed with !!, so it may only be used while the view exists.
     */
    var binding: DialogFreeTrialBinding? = null
    val viewModel: AppListViewModel by viewModels()

    /**
     * Set by the caller before show; the icon click invokes it with true.
     */
    var onResult: ((Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFreeTrialBinding.inflate(inflater, container, false)

        // Apply rounded corner background
        dialog?.window?.let { window ->
            if (dialog != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature only takes effect before the window's content is set.
                window.requestFeature(Window.FEATURE_NO_TITLE)
                // This resource replaces the transparent drawable set above and becomes the final
                // background.
                window.setBackgroundDrawableResource(R.drawable.iap_dialog_rounded_background)
            }
        }

        // With isCancelable false, back presses and outside touches do not close it, so only
        // dismiss does.
        isCancelable = false // Disable back button
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree, since the fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            if (dialog != null) {
                // Passes 0.5 to BillingUtils.setDialogWidth in landscape and 0.9 in any other
                // orientation.
                val isOriental = requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                BillingUtils.setDialogWidth(if (isOriental) 0.5f else 0.9f, window)
            }
        }



        binding!!.iconImage.setOnClickListener(DialogClickListener(this, DEFAULT_TYPE))
        binding!!.subtitleText.setOnClickListener(DialogClickListener(this, 1))

        // Observing with viewLifecycleOwner stops updates at onDestroyView, before binding is
        // cleared.
        viewModel.uiState.observe(viewLifecycleOwner, ObserverWrapper(6, LambdaDispatcher(this, 5)))
    }
}
