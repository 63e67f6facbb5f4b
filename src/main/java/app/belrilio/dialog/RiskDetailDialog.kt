/*
 * Shows one flagged app: its icon, name, install date, version, size and permission list. The app
 * and the screen arrive only through the secondary constructor. The no-argument constructor is
 * what the system uses when it recreates the dialog, and in that case onActivityCreated finds
 * riskApp unset and dismisses. onCreateView inflates the binding, and onActivityCreated fills it,
 * relying on the view already existing. versionTxt just closes the dialog, while uninstallTxt
 * launches ShowMoreLoadAction in a coroutine and then closes.
 */
package app.belrilio.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.applock.adapter.TypedListAdapter
import app.belrilio.screens.ShowMoreLoadAction
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R
import app.databinding2.AppDetailBindingBase as BelrilioShowRiskDetailDialogBinding
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioShowMoreScreen
import n5.AppListItem
import app.ui.ads.AdUtils
import app.launcher.CoroutineLauncher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RiskDetailDialog() : DialogFragment(), View.OnClickListener {
    /**
     * Supplies both app, for the basic fields, and detail, for the size text and permissions.
     */
    lateinit var riskApp: AppListItem
    lateinit var screen: BelriLioShowMoreScreen
    private lateinit var binding: BelrilioShowRiskDetailDialogBinding
    private lateinit var adapter: TypedListAdapter

    constructor(riskApp: AppListItem, screen: BelriLioShowMoreScreen) : this() {
        this.riskApp = riskApp
        this.screen = screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogGray)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Recreated by the system (its process restored), the dialog has lost its app and screen and closes.
        if (!::riskApp.isInitialized) return dismiss()
        binding.versionTxt.setOnClickListener(this)
        binding.uninstallTxt.setOnClickListener(this)

        adapter = TypedListAdapter(1)
        binding.permissionList.setHasFixedSize(true)
        binding.permissionList.layoutManager = LinearLayoutManager(context)
        // With no item animator, replacing the list through submitItems redraws without change
        // animations.
        binding.permissionList.itemAnimator = null
        binding.permissionList.adapter = adapter

        // The application context ties the image request to the application rather than to this
        // dialog's lifecycle.
        Glide.with(requireActivity().applicationContext).load(AdUtils.appIconUri(riskApp.app.packageName)).into(
            binding.iconImg
        )
        val app = riskApp.app

        binding.appName.text = app.name
        // installTime is a Long, so its text is never empty. A value of 0 is treated as unknown and
        // today's date is shown instead. Both branches format as yyyy-MM-dd in the default locale.
        if (app.installTime.toString().isNotEmpty() && app.installTime.toString() != "0") {
            val date = Date(app.installTime)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            binding.cancelTxt.text = simpleDateFormat.format(date)
        } else {
            val date = Date(System.currentTimeMillis())
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            binding.cancelTxt.text = simpleDateFormat.format(date)
        }
        binding.dateTxt.text = app.versionName
        val simpleApp = riskApp.detail
        // The size row is hidden only when app.size is exactly 0. Otherwise the shown text is
        // detail.sizeText and is not formatted here from app.size. Both visibilities are set
        // explicitly in each branch.
        if (app.size == 0L) {
            binding.labelSize.visibility = View.GONE
            binding.sizeTxt.visibility = View.GONE
        } else {
            binding.sizeTxt.text = simpleApp.sizeText
            binding.labelSize.visibility = View.VISIBLE
            binding.sizeTxt.visibility = View.VISIBLE
        }
        adapter.submitItems(simpleApp.permissions)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BelrilioShowRiskDetailDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onClick(view: View?) {
        if(view == binding.versionTxt) {
            dismiss()
        } else if(view == binding.uninstallTxt) {
            // If the screen has no baseActivity, no task starts but the dialog still dismisses.
            // The task uses the scope obtained for screen, not one tied to this dialog.
            screen.baseActivity?.also { activity ->
                CoroutineLauncher.scopeOf(screen).launchTask { ShowMoreLoadAction(screen, activity, riskApp)() }
            }
            dismiss()
        }
    }
}
