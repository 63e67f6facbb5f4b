/*
 * Hosts the navigation graph of the lock notification feature and chooses its first screen from
 * setupHelper: when a grant is reported the graph starts at the main screen, otherwise at the
 * introduction screen. The helper is registered while the activity is constructed, and initLayout
 * then sets the layout, inflates the graph, picks the start destination and attaches the graph.
 */
package com.example.antivirus.applock.clean.functions.drarotor

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import app.databinding2.FragmentBindingBase
import com.eliteantivirus.booster.applock.R
import locknotify.PermissionHelper

class DraroTorActivity : BaseActivity() {
    companion object {
        /** Starts this screen from [context]. */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DraroTorActivity::class.java))
        }

        /**
         * Same as start, and both can be called from Java as static methods.
         */
        @JvmStatic
        fun open(context: Context) = start(context)
    }

    /**
     * Registered during construction, so it is set up before initLayout checks the grant state.
     */
    private val setupHelper = PermissionHelper(this, 0)
    init {
        setupHelper.register()
    }

    override fun initLayout() {
        DataBindingUtil.setContentView<FragmentBindingBase>(this, R.layout.activity_lock_notification)
        val navHostFragment = (this.supportFragmentManager.findFragmentById(R.id.drarotor_host_fragment) as NavHostFragment)
        // Inflated by hand so the start destination can be chosen before setGraph attaches the
        // graph.
        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.lock_notification_navigation)
        if (setupHelper.isGranted()) {
            graph.setStartDestination(R.id.lock_notification_main_screen)
        } else {
            graph.setStartDestination(R.id.lock_notification_introduction_screen)
        }
        navHostFragment.navController.setGraph(graph, intent.extras)
    }
}
