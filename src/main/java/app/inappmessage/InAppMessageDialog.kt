/*
 * Shows a promotional dialog over MainActivity whose title, message, image and button label all
 * come from resource ids. Pressing the action button maps the integer type to an ActionType,
 * launches the matching feature from the activity held in the companion's weak reference, and then
 * closes the dialog. The other tappable image only closes it. Some features start an activity
 * directly; others are wrapped in an AppListener and run only through a permission check, a
 * permission dialog or AdsConfig.runAction.
 */
package app.inappmessage

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.actions.ActionType
import common.AdsConfig
import app.callbacks.BigFilePermissionDialog
import app.callbacks.PacketUsageStatsDialog
import app.databinding2.ButtonBaseBinding as DialogInappMessageBinding
import app.permissions.AppListener
import app.permissions.StoragePermissions
import app.ui.ads.AdUtils
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.functions.autoclean.screens.AutoCleanActivity
import com.example.antivirus.applock.clean.functions.autoscan.screens.AutoScanActivity
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatteryActivity
import com.example.antivirus.applock.clean.functions.clipboardmanager.screens.ClipboardActivity
import com.example.antivirus.applock.clean.functions.drarotor.DraroTorActivity
import com.example.antivirus.applock.clean.functions.belrilio.VirusScanActivity
import com.example.antivirus.applock.clean.functions.wifiscanner.WifiScannerActivity
import java.lang.ref.WeakReference

class InAppMessageDialog(
    private val type: Int,
    private val titleRes: Int,
    private val messageRes: Int,
    private val iconRes: Int,
    private val buttonRes: Int,
    activity: MainActivity
) : Dialog(activity), View.OnClickListener {
    private lateinit var binding: DialogInappMessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        // With both cancel paths turned off, back presses and outside taps leave the dialog open,
        // so only the two click handlers in onClick close it.
        setCancelable(false)
        binding = DialogInappMessageBinding.inflate(LayoutInflater.from(context)).also { binding ->
            setContentView(binding.root)
            binding.messageText.text = context.getString(messageRes)
            binding.titleText.text = context.getString(titleRes)
            binding.closeImage.setImageResource(iconRes)
            binding.actionButton.text = context.getString(buttonRes).uppercase()
            binding.actionButton.setOnClickListener(this)
            binding.iconImage.setOnClickListener(this)
        }
    }

    /**
     * The width is 50% of the screen width in landscape and 90% in portrait; for example, 1080 px
     * in portrait gives 972 px. The height wraps the content, and the transparent background lets
     * the layout draw its own shape.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window?.let { window ->
            val width = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                (context.resources.displayMetrics.widthPixels * 0.5).toInt()
            } else {
                (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            }
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.actionButton.id -> {
                // activityRef is companion-level state. If it is null or its activity has been
                // collected, the click returns early and the dialog stays open.
                val activity = activityRef?.get() ?: return
                // onDone does nothing. It is called after direct launches and passed as the final
                // step of each AppListener chain.
                val onDone: () -> Unit = {}
                when (ActionType.from(type)) {
                    ActionType.SCAN_VIRUS -> {
                        val intent = Intent(activity, VirusScanActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activity.startActivity(intent)
                        onDone()
                    }

                    ActionType.CLEANER_SCHEDULER -> {
                        val action = AppListener(activity, onDone, 2)
                        // If permission is already granted, the action runs at once. Otherwise
                        // PacketUsageStatsDialog is shown, and its onEnable is an AppListener
                        // wrapping that same action, so the action is chained behind the dialog.
                        if (AdUtils.checker(activity, 3, null, null).isGranted()) {
                            action.invoke()
                        } else {
                            val dialog = PacketUsageStatsDialog()
                            dialog.onEnable = AppListener(activity, action, 7)
                            AdUtils.showDialog(dialog, activity)
                        }
                    }

                    ActionType.WIFI_BOOSTER -> {
                        val intent = Intent(activity, WifiScannerActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activity.startActivity(intent)
                        onDone()
                    }

                    ActionType.NOTIFICATION_LOCK -> {
                        DraroTorActivity.start(activity)
                        onDone()
                    }

                    ActionType.CLEAN_CLUTTER -> {
                        val action = AppListener(activity, onDone, 1)
                        // Same pattern with storage permissions: if they are held, the action
                        // runs; otherwise BigFilePermissionDialog is shown with a callback that
                        // wraps the action.
                        if (AdUtils.hasPermissions(activity, StoragePermissions.storagePermissions as List<String>)) {
                            action.invoke()
                        } else {
                            val dialog = BigFilePermissionDialog()
                            dialog.callback = AppListener(activity, action, 5)
                            AdUtils.showDialog(dialog, activity)
                        }
                    }

                    ActionType.VIDEO_COMPRESSOR -> {
                        // These two actions go through AdsConfig.runAction with an AppListener
                        // instead of doing a local permission check.
                        AdsConfig.runAction(activity, AppListener(activity, onDone, 0))
                    }

                    ActionType.VIDEO_SPLIT -> {
                        AdsConfig.runAction(activity, AppListener(activity, onDone, 4))
                    }

                    ActionType.DUPLICATE_ALERT -> {
                        val action = AppListener(activity, onDone, 3)
                        // Same flow as CLEAN_CLUTTER; only the code passed to the inner
                        // AppListener differs.
                        if (AdUtils.hasPermissions(activity, StoragePermissions.storagePermissions as List<String>)) {
                            action.invoke()
                        } else {
                            val dialog = BigFilePermissionDialog()
                            dialog.callback = AppListener(activity, action, 5)
                            AdUtils.showDialog(dialog, activity)
                        }
                    }

                    ActionType.CLIPBOARD_MANAGER -> {
                        ClipboardActivity.start(activity)
                        onDone()
                    }

                    ActionType.BATTERY_SAVE_PRO -> {
                        BatteryActivity.start(activity)
                        onDone()
                    }

                    ActionType.AUTO_SCANNER -> {
                        AutoScanActivity.start(activity)
                        onDone()
                    }

                    ActionType.AUTO_CLEANER -> {
                        AutoCleanActivity.start(activity)
                        onDone()
                    }

                    ActionType.APP_INSTALL -> {
                        AdUtils.openStoreListing(activity)
                        onDone()
                    }
                }
                // Dialog.dismiss is called after every branch, including those that only showed a
                // permission dialog on the activity.
                super.dismiss()
            }

            binding.iconImage.id -> {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * The reference is weak so that this static field, which outlives any dialog, does not
         * keep the activity from being collected.
         */
        var activityRef: WeakReference<MainActivity>? = null

        /** Which dialog this companion registers the main activity with (see MainActivity.initLayout). */
        val activityHolder = DialogTarget(DialogTarget.IN_APP_MESSAGE)
    }
}
