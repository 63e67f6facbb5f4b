/*
 * Shows a full-screen prompt after an app is removed, reporting the size of that package's
 * leftover folder under shared storage's Android/data. The user can dismiss it, or delete the
 * folder and jump to the main screen with the junk cleaner stacked on top. While the prompt is
 * open it turns off the self-lock flag. onDestroy puts back the value that was captured when the
 * activity was constructed.
 */
package com.example.antivirus.applock.clean.activities

import android.app.PendingIntent
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.tallalia.JunkCleanActivity
import app.databinding2.TextPairBinding
import app.lock.AppInfoRepository
import app.lock.LockManager2
import app.util3.AppUtils
import app.zenbebex.JunkScanner
import java.io.File

class ApkRemovalActivity : BaseActivity(), View.OnClickListener {

    private var binding: TextPairBinding? = null
    /**
     * Read at construction, before initLayout sets the flag to false, so onDestroy can restore the
     * earlier value.
     */
    private val mLockState = LockManager2.lockSelf

    /** The removed app (the service passes its package) and its folder left in the shared storage. */
    private val removedPackage by lazy { intent.getStringExtra(Intent.EXTRA_PACKAGE_NAME) }
    private val leftovers by lazy { File(Environment.getExternalStorageDirectory(), "Android/data/$removedPackage") }

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apk_removal)
        binding!!.mTitleView.setOnClickListener(this)
        binding!!.mSubtitleView.setOnClickListener(this)
        // Falls back to the raw package name when the repository has no app info for it; the size
        // is the scanned size of the leftover folder, formatted for display.
        binding!!.root.findViewById<TextView>(R.id.message).text = getString(R.string.residual_junk_found,
            AppInfoRepository.getAppInfo(removedPackage)?.name ?: removedPackage, AppUtils.formatFileSize(JunkScanner.getFileSize(leftovers)))
        // Suspends self-locking only for the lifetime of this prompt; onDestroy undoes it.
        LockManager2.setLockSelf(false)
    }

    override fun onClick(view: View?) {
        // The title view dismisses the prompt without touching any files.
        if (view == binding!!.mTitleView) finish()
        else if (view == binding!!.mSubtitleView) {
            // Deletes the folder and everything under it. The Boolean result is not checked, so
            // navigation goes ahead whether or not every file was removed.
            leftovers.deleteRecursively()
            val intent = Intent(this, MainActivity::class.java)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.action = Intent.ACTION_MAIN
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and drops whatever sits
            // above it, rather than creating a second copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Opens the main screen with the junk cleaner stacked on top of it
            val pendingIntent = PendingIntent.getActivities(
                this, 0,
                arrayOf(intent, Intent(this, JunkCleanActivity::class.java)),
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            // Starts both intents as one back stack, so pressing back from the junk cleaner lands
            // on MainActivity; FLAG_ONE_SHOT allows this PendingIntent to be sent only once.
            pendingIntent.send()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        LockManager2.setLockSelf(mLockState)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to full screen on every start.
        if (null != window) window
            .setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
    }
}
