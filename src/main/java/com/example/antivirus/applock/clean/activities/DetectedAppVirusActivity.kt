/*
 * Shows a full-screen screen for a detected app and wires two click handlers. It loads app info in
 * a coroutine tied to the activity's lifecycle. Like the removal prompt, it turns self-locking off
 * while open and restores the captured flag on destroy.
 */
package com.example.antivirus.applock.clean.activities

import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.eliteantivirus.booster.applock.R
import app.databinding2.ImageWithThreeTextsBinding
import gq.l0_2
import kotlinx.coroutines.launch
import app.lock.LockManager2
import app.antivirus.activity.ActivityClickListener
import app.antivirus.activity.LoadAppInfoCoroutine

class DetectedAppVirusActivity : BaseActivity() {

    lateinit var binding: ImageWithThreeTextsBinding
    /**
     * Captured before initLayout clears the flag, so onDestroy can restore it.
     */
    private val mLockState = LockManager2.lockSelf
    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detected_app_virus)
        binding.subtitleText.setOnClickListener(ActivityClickListener(this, 0))
        LockManager2.setLockSelf(false)
        binding.valueText.setOnClickListener(ActivityClickListener(this, 1))
        // Runs in lifecycleScope, so the load is cancelled if the activity is destroyed first.
        lifecycleScope.launch(l0_2.a) {
            LoadAppInfoCoroutine(this@DetectedAppVirusActivity).load()
        }
    }

    /**
     * Tells BaseActivity that this counts as a removal screen.
     */
    override fun isApkRemovalScreen(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        LockManager2.setLockSelf(mLockState)
    }

    override fun onStart() {
        super.onStart()
        if (null != window) window
            .setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
    }
}
