/*
 * Hosts the CPU cooler screens: initLayout sets activity_cpu_cooler as the content view through
 * data binding.
 */
package com.example.antivirus.applock.clean.functions.tempdetect.screens

import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.eliteantivirus.booster.applock.R
import databinding.ActivityCpuCoolerBinding

class CpuCoolerActivity : BaseActivity() {
    override fun initLayout() {
        DataBindingUtil.setContentView<ActivityCpuCoolerBinding>(this, R.layout.activity_cpu_cooler)
    }

}
