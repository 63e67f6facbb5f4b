/*
 * Shows a full-screen permission prompt with the app's name in its title and the app's icon beside
 * it. onCreateView wires the enable button, close icon and backdrop to this fragment, and onClick
 * picks the action by view id. Backdrop and close only dismiss; the enable button dismisses and
 * then runs callback. onStart stretches the dialog window to fill the screen in both directions.
 */
package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseFragment
import app.util3.AppUtils
import com.eliteantivirus.booster.applock.R

class BigFilePermissionDialog : BaseFragment(), View.OnClickListener {

    /**
     * Any value the callback returns is ignored by onClick.
     */
    var callback: (() -> Any)? = null

    override fun onClick(view: View) {
        when (view.id) {
            R.id.parent_view, R.id.close_button -> {
                dismiss()
            }

            R.id.enable_button -> {
                dismiss()
                callback?.invoke()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogGray)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bigfile_request_permission_dialog, container, false)
        view.findViewById<TextView>(R.id.title_txt).text =
            getString(R.string.appmanager_bottom_sheet_title_grant, getString(com.ironsource.sdk.mediation.R.string.app_name))

        view.findViewById<Button>(R.id.enable_button).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.close_button).setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.parent_view).setOnClickListener(this)

        val appIconView = view.findViewById<ImageView>(R.id.app_image_view)
        appIconView.setImageDrawable(AppUtils.getAppIcon(requireContext()))

        return view
    }

    override fun onStart() {
        super.onStart()
        // When the fragment has no dialog, or the dialog has no window, the safe calls skip
        // resizing.
        val window = dialog?.window
        val size = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setLayout(size, size)
    }

}
