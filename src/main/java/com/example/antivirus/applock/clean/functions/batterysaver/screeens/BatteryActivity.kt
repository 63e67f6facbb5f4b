/*
 * Hosts the battery screen: the companion functions launch it with an explicit intent, and
 * initLayout sets activity_battery as the content through data binding.
 */
package com.example.antivirus.applock.clean.functions.batterysaver.screeens

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.eliteantivirus.booster.applock.R
import databinding.ActivityBatteryBinding

class BatteryActivity : BaseActivity() {

    companion object {
        /** Starts this screen from [context]. */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BatteryActivity::class.java))
        }

        /**
         * Alias that delegates straight to start.
         */
        @JvmStatic
        fun open(context: Context) = start(context)
    }

    override fun initLayout() {
        // setContentView both inflates the layout and installs it as the activity's content; the
        // binding stays local.
        val binding: ActivityBatteryBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_battery)
    }

}
