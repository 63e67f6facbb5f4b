/*
 * Shows the app icon with two tappable views. A tap on the caption runs onGranted and then closes
 * the dialog. A tap on the right icon closes it without calling back. The binding is lateinit, so
 * inflateLayout must run before setupViews.
 */
package app.power.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.battery2.BaseDialog
import app.databinding2.IconTextBaseBinding2
import app.util3.AppUtils
import com.eliteantivirus.booster.applock.R

class PowerRequestPermissionsDialog(
    activity: FragmentActivity,
    private val onGranted: () -> Unit
) : BaseDialog(activity, R.style.BatteryDialogTheme) {
    /**
     * Keeps the activity as a Context for loading the app icon.
     */
    private val context: Context = activity
    lateinit var binding: IconTextBaseBinding2

    override fun inflateLayout() {
        binding = IconTextBaseBinding2.inflate(layoutInflater, null, false)
        setContentView(binding.root)
    }

    override fun setupViews() {
        binding.apply {
            leftIcon.setImageDrawable(AppUtils.getAppIcon(context))
            AppUtils.setClickListenerAll(this@PowerRequestPermissionsDialog, rightIcon, captionText)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Closes the dialog without running onGranted.
            binding.rightIcon.id -> dismiss()
            binding.captionText.id -> {
                onGranted()
                dismiss()
            }
        }
    }
}
