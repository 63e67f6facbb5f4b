/*
 * Hosts the big-file screen: start and open both launch it with a plain Intent, initLayout
 * inflates activity_big_file through data binding, and onAfterInit hands back presses to a
 * LambdaDispatcher.
 */
package com.example.antivirus.applock.clean.functions.bigfilecleaner

import android.content.Context
import android.content.Intent
import com.eliteantivirus.booster.applock.R
import androidx.databinding.DataBindingUtil
import androidx.activity.addCallback
import app.databinding2.ActivityBigFileBinding
import app.antivirus.activity.LambdaDispatcher
import app.applock.ui.DialogFactory
import app.base.BaseActivity

class BigFileActivity : BaseActivity() {

    companion object {
        /** Starts this screen from [context]. */
        @JvmStatic
        fun start(context: Context) {
            // No flags are added, so the context should be an Activity; starting from a
            // non-Activity context without FLAG_ACTIVITY_NEW_TASK can make startActivity fail.
            context.startActivity(Intent(context, BigFileActivity::class.java))
        }

        @JvmStatic
        fun open(context: Context) = start(context)
        @JvmField
        val dialogFactory = DialogFactory(9, 0)
    }

    lateinit var binding: ActivityBigFileBinding

    override fun initLayout() {
        // setContentView both sets the layout and returns the binding, so binding is ready only
        // after initLayout runs; reading it earlier throws because it is lateinit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_big_file)
    }

    override fun onAfterInit() {
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least STARTED and is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressed = LambdaDispatcher(this, 17)::invoke)
    }
}
