/*
 * Activity whose only work here is to set its content to the memory booster layout through data
 * binding, in BaseActivity's initLayout hook.
 */
package com.example.antivirus.applock.clean.functions.processmonitor.screens

import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.eliteantivirus.booster.applock.R
import app.databinding2.FragmentHostBindingBase

class MemoryBoosterActivity : BaseActivity() {

    override fun initLayout() {
        val binding: FragmentHostBindingBase =
            DataBindingUtil.setContentView(this, R.layout.activity_memory_booster)
    }

}
