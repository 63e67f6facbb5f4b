/*
 * Hosts the clipboard screens. It sets the layout, shows a ClipboardNoticeDialog unless one is
 * already attached under Constants.TAG or the CLIPBOARD_NOTICE preference is false, and hands the
 * shared clipboard manager to a ClipboardContentSaver each time the window gains focus. Other code
 * opens it through start or open, which build the same explicit intent.
 */
package com.example.antivirus.applock.clean.functions.clipboardmanager.screens

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.base.ScopeLauncher
import app.clipboard.ClipboardContentSaver
import app.databinding2.BaseBinding3
import app.dialog.ClipboardNoticeDialog
import app.dialog.Constants
import app.features.Prefs
import app.model.ActionType
import app.clip.ClipboardHelper as ClipboardHolder
import com.eliteantivirus.booster.applock.R

class ClipboardActivity : BaseActivity() {

    private lateinit var binding: BaseBinding3


    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clip_board)
        val tag = Constants.TAG
        val fragmentManager = supportFragmentManager
        val tag1 = Constants.TAG
        // The tag lookup keeps a second dialog from stacking when a restored one is still
        // attached. The preference defaults to true, so the notice keeps appearing until something
        // stores false.
        if (fragmentManager.findFragmentByTag(tag1) == null
            && Prefs.sharedPreferences.getBoolean(
                "CLIPBOARD_NOTICE", true
            )
        ) {
            val clipboardNoticeDialog = ClipboardNoticeDialog()

            clipboardNoticeDialog.show(fragmentManager, tag1)
        }

    }

    override fun onWindowFocusChanged(
        hasFocus: Boolean
    ) {
        super.onWindowFocusChanged(hasFocus)

        // Saving waits for focus because recent Android versions block clipboard reads from an app
        // without input focus. A new saver is launched on every focus gain, including each return
        // from another app.
        if (hasFocus) {
            val clipboardManager = ClipboardHolder.clipboardManager
            // When no clipboard manager is held, the save is skipped without any error.
            if (clipboardManager != null) {
                ScopeLauncher.launch(
                    ClipboardContentSaver(
                        clipboardManager, this
                    )
                )
            }
        }
    }

    companion object {
        /** Starts this screen from [context]. */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ClipboardActivity::class.java))
        }

        /**
         * Alias of start; both open the same screen.
         */
        @JvmStatic
        fun open(context: Context) = start(context)

        val DEFAULT_LIMIT = ActionType(
            10, 0
        )
    }


}
