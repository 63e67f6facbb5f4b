/*
 * Shows a screen built from the private browser layout and logs an analytics event when the user
 * backs out of it; other code starts it through the static open helper.
 */
package com.example.antivirus.applock.clean.functions.midafen

import android.content.Context
import android.content.Intent
import app.db.tasks.AnalyticsLogger
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.eliteantivirus.booster.applock.R
import app.databinding2.BaseScreenBinding

class MidaFenActivity : BaseActivity() {

    override fun onAfterInit() {
    }

    override fun initLayout() {
        val binding: BaseScreenBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_private_browser)
    }

    companion object {
        /** Starts this screen from [context]. */
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, MidaFenActivity::class.java))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after the default back handling has run, each time back is pressed on this
        // screen.
        AnalyticsLogger.logEvent(15)
    }

}
