/*
 * Shows a non-cancelable dialog with an icon and text, where tapping either one closes it. The
 * binding exists only between onCreateView and onDestroyView, and the `!!` uses rely on running
 * inside that window. Each time the view is destroyed, which includes configuration changes, the
 * "CLIPBOARD_NOTICE" preference is written as false.
 */
package app.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.flow.BillingUtils
import app.databinding2.IconTextBase
import app.ads.AdHelpers
import app.features.Prefs
import com.eliteantivirus.booster.applock.R

class ClipboardNoticeDialog : DialogFragment() {

    private var binding: IconTextBase? = null

    companion object {
        val defaultFlag: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = IconTextBase.inflate(inflater, container, false)


        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Android requires requestFeature to be called before content is added to the window,
            // which is why it runs here before the view is returned.
            requestFeature(Window.FEATURE_NO_TITLE)
            // This later call replaces the transparent background set above, so the rounded
            // resource is the one that remains.
            setBackgroundDrawableResource(R.drawable.iap_dialog_rounded_background)
        }

        isCancelable = false

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        AdHelpers.putBooleanPref(Prefs.sharedPreferences, "CLIPBOARD_NOTICE", false)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            // Uses 0.5 in landscape and 0.9 otherwise, read again whenever the view is created.
            val dialogWidth: Float =
                if (requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 0.5f else 0.9f
            BillingUtils.setDialogWidth(dialogWidth, this)
        }

        binding!!.apply {
            icon.setOnClickListener(DismissClickListener(this@ClipboardNoticeDialog))
            text.setOnClickListener(DismissClickListener(this@ClipboardNoticeDialog))
        }
    }

}
