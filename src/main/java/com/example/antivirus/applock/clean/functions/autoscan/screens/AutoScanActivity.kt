/*
 * Hosts the auto-scan screen. The companion's start launches this activity through an explicit
 * Intent from the given Context, and open forwards to start. initLayout sets the auto-scan layout
 * as the content view through data binding.
 */
package com.example.antivirus.applock.clean.functions.autoscan.screens

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding2.ActivityAutoScanBinding
import com.eliteantivirus.booster.applock.R

class AutoScanActivity : BaseActivity() {
    companion object {
        /** Starts this screen from [context]. */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AutoScanActivity::class.java))
        }

        @JvmStatic
        fun open(context: Context) = start(context)
    }
    override fun initLayout() {
        val activityAutoCleanBinding : ActivityAutoScanBinding = DataBindingUtil.setContentView(this, R.layout.activity_auto_scan)
    }
}
