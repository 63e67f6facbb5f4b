/*
 * Shows a two-step permission prompt and reports the user's choice through a ScanCallback.
 * onCreateView asks AppPermissionHolder which step is current. When overlay access is missing,
 * step one gets the selected circle and colour; otherwise, when accessibility access is missing,
 * step two does. The enable button dismisses and calls onScanStarted, and the skip button
 * dismisses and calls onScanFinished. A tap on the backdrop only dismisses and does not tell the
 * listener.
 */
package app.callbacks

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.host.AppPermissionHolder
import com.eliteantivirus.booster.applock.R

class BoosterPermissionDialog : BaseFragment(), View.OnClickListener {

    /**
     * When this is null, enable and skip still dismiss but nothing is notified.
     */
    var listener: ScanCallback? = null

    lateinit var no1View: TextView
    lateinit var no1TextView: TextView
    lateinit var no2View: TextView
    lateinit var no2TextView: TextView
    lateinit var enableView: View
    lateinit var skipView: View
    lateinit var parentView: RelativeLayout

    /**
     * Parsed once per instance and reused for whichever step number is highlighted or dimmed.
     */
    val selectedColor = Color.parseColor("#0A9420")
    val unselectedColor = Color.parseColor("#B9B9B9")

    override fun onClick(view: View) {
        // Views are matched by reference, so these must be the same instances that onCreateView
        // assigned and registered.
        if (view == parentView) {
            dismiss()
        } else
        if (view == enableView) {
            dismiss()
            listener?.onScanStarted()
        } else
        if (view == skipView) {
            dismiss()
            listener?.onScanFinished()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogGray)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.booster_request_permission_dialog, container, false)
        no1View = view.findViewById(R.id.no1)
        no1TextView = view.findViewById(R.id.no1_text)
        no2View = view.findViewById(R.id.no2)
        no2TextView = view.findViewById(R.id.no2_text)
        enableView = view.findViewById(R.id.enable_button)
        skipView = view.findViewById(R.id.skip_button)
        parentView = view.findViewById(R.id.parent_view)

        // Overlay is checked first, so step one stays highlighted until it is granted, even if
        // accessibility is also missing.
        if (!AppPermissionHolder.isOverlayGranted()) {
            no1View.background = ContextCompat.getDrawable(requireContext(), R.drawable.booster_request_permission_border_circle_selected)
            no1TextView.setTextColor(selectedColor)

            no2View.background = ContextCompat.getDrawable(requireContext(), R.drawable.booster_request_permission_border_circle)
            no2TextView.setTextColor(unselectedColor)
        } else
        if (!AppPermissionHolder.isAccessibilityGranted()) {
            no1View.background = ContextCompat.getDrawable(requireContext(), R.drawable.booster_request_permission_border_circle)
            no1TextView.setTextColor(unselectedColor)

            no2View.background = ContextCompat.getDrawable(requireContext(), R.drawable.booster_request_permission_border_circle_selected)
            no2TextView.setTextColor(selectedColor)
        }

        enableView.setOnClickListener(this)
        parentView.setOnClickListener(this)
        skipView.setOnClickListener(this)
        return view
    }

}
