/*
 * Dialog-styled fragment asking the user to grant a permission. It inflates its layout, fills the
 * title with the app's name, shows the app icon, and sends clicks on the background, close image
 * and continue button to onClick. Background and close only dismiss; continue dismisses and then
 * runs callback if one was set.
 */
package app.tallalia.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseFragment
import com.eliteantivirus.booster.applock.R
import app.util3.AppUtils

class PermissionDialog : BaseFragment(), View.OnClickListener {
    private lateinit var enableButton: Button
    private lateinit var parentView: RelativeLayout
    private lateinit var closeImg: ImageView
    /**
     * Optional; if left null, the continue button just closes the dialog.
     */
    var callback: (() -> Unit)? = null

    override fun onClick(view: View) {
        if (view == parentView || view == closeImg) {
            dismiss()
            return
        }
        // Dismissal happens before the callback, so the callback runs after the dialog has been
        // asked to close.
        if (view == enableButton) {
            dismiss()
            callback?.let {
                it.invoke()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the DialogGray style in onCreate, before the view is inflated.
        setStyle(0, R.style.DialogGray)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.junk_permission_dialog, container, false)
        // The grant title string takes the app name as its format argument.
        inflate.findViewById<TextView>(R.id.title_txt).setText(getString(R.string.appmanager_bottom_sheet_title_grant, getString(com.ironsource.sdk.mediation.R.string.app_name)))
        enableButton = inflate.findViewById(R.id.continue_btn)
        parentView = inflate.findViewById(R.id.parent_view)
        closeImg = inflate.findViewById(R.id.close_button)
        enableButton.setOnClickListener(this)
        parentView.setOnClickListener(this)
        closeImg.setOnClickListener(this)
        AppUtils.getAppIcon(requireContext()).let {
            inflate.findViewById<ImageView>(R.id.app_icon).setImageDrawable(it)
        }
        return inflate
    }
}
