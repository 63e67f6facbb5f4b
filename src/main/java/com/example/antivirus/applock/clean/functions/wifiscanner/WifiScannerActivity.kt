/*
 * Hosts the Wi-Fi scanner screens: initLayout inflates the activity's data-bound layout into
 * binding, and a back press first runs the default handling, then logs tracking event 8.
 */
package com.example.antivirus.applock.clean.functions.wifiscanner

import app.db.tasks.AnalyticsLogger
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.eliteantivirus.booster.applock.R
import databinding.ActivityWifiScanerBinding

class WifiScannerActivity : BaseActivity() {

    lateinit var binding: ActivityWifiScanerBinding

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_scaner)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        AnalyticsLogger.track(8)
    }
}
