/*
 * Hosts the auto-clean screen. The companion's start builds an explicit Intent for this activity
 * and launches it from the given Context. initLayout inflates the auto-clean layout through data
 * binding and sets it as the activity's content view.
 */
package com.example.antivirus.applock.clean.functions.autoclean.screens

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding2.ActivityAutoCleanBinding
import com.eliteantivirus.booster.applock.R

class AutoCleanActivity : BaseActivity() {
    companion object {
        /** Starts this screen from [context]. */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AutoCleanActivity::class.java))
        }

        /**
         * Forwards to start, so both names launch the same screen.
         */
        @JvmStatic
        fun open(context: Context) = start(context)
    }

    override fun initLayout() {
        val activityAutoCleanBinding: ActivityAutoCleanBinding = DataBindingUtil.setContentView(this, R.layout.activity_auto_clean)
    }
}
