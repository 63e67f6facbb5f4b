/*
 * Shows a dialog asking for the overlay permission, with text that differs on Xiaomi devices. Taps
 * on the root and image views dismiss it, while the subtitle tap goes to DialogButtonListener with
 * index 1. On Xiaomi the extra popup-window line gets a leading dash. On other devices that line
 * is hidden and the main text is replaced.
 */
package app.callbacks

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import app.databinding2.LinearTextBinding
import com.eliteantivirus.booster.applock.R
import java.util.Locale

class OverlayPermissionDialog : BaseFragment() {

    private var binding: LinearTextBinding? = null
    var onConfirmed: (() -> Unit)? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is applied in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogGray)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.common_manage_overlay_permission_dialog,
            container,
            false
        )
        // Enable confirms, then dismisses the dialog; the other two taps only dismiss it.
        binding!!.rootView.setOnClickListener {
            dismiss()
        }
        binding!!.subtitleView.setOnClickListener(DialogButtonListener(this, 1))
        binding!!.imageView.setOnClickListener {
            dismiss()
        }
        // Locale.ROOT keeps the lowercase conversion independent of the device language.
        if ("xiaomi" == Build.MANUFACTURER.lowercase(Locale.ROOT)) {
            // Prefixes the string with a dash and a space.
            binding!!.subTextView.text = String.format(
                "%s %s",
                "-",
                getString(R.string.display_pop_up_windows_while_running_in_the_background)
            )
        } else {
            // GONE also removes the line's space from the layout.
            binding!!.subTextView.visibility = View.GONE
            binding!!.valueView.text =
                getString(R.string.comon_manage_overlay_permission_need_content)
        }
        return binding!!.root
    }
}

/** The Xiaomi-only line under the message (tv_display_popup_windows), which the binding does not map. */
private val LinearTextBinding.subTextView: android.widget.TextView
    get() = c.findViewById(R.id.tv_display_popup_windows)
