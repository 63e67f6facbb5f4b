/*
 * Shows a permission prompt whose title includes the app's name and whose icon is the app's own
 * icon. onCreateView looks up the three clickable views, stores them in fields and makes this
 * fragment their click listener. onClick then tells those views apart by reference. Tapping the
 * backdrop or the close icon only dismisses. The enable button dismisses and then runs callback,
 * which the caller sets before showing.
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

class AppPermissionDialog : BaseFragment(), View.OnClickListener {

    /**
     * Optional action for the enable button; when it is null, that button only dismisses.
     */
    var callback: (() -> Unit)? = null

    lateinit var enableButton: Button
    lateinit var parentView: RelativeLayout
    lateinit var closeImg: ImageView

    override fun onClick(view: View) {
        // Matching by reference works only because onCreateView assigned these same view instances
        // to the fields before registering them.
        when (view) {
            parentView, closeImg -> {
                dismiss()
            }

            enableButton -> {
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
        val view = inflater.inflate(R.layout.appmanager_permission_dialog, container, false)
        view.findViewById<TextView>(R.id.appmanager_bottom_sheet_title_txt).text =
            getString(R.string.appmanager_bottom_sheet_title_grant, getString(com.ironsource.sdk.mediation.R.string.app_name))

        enableButton = view.findViewById<Button>(R.id.appmanger_bottom_sheet_continue_btn)
        parentView = view.findViewById<RelativeLayout>(R.id.parent_view)
        closeImg = view.findViewById<ImageView>(R.id.close_button)

        enableButton.setOnClickListener(this)
        parentView.setOnClickListener(this)
        closeImg.setOnClickListener(this)

        val appIconView = view.findViewById<ImageView>(R.id.appmanager_bottom_sheet_icon_app_cv)
        appIconView.setImageDrawable(AppUtils.getAppIcon(requireContext()))

        return view
    }
}
