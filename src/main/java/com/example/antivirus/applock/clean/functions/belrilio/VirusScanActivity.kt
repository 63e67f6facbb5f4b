/*
 * Hosts the virus-scan screens by loading the scanner navigation graph into the layout's
 * NavHostFragment, with the intent extras as the start destination's arguments.
 */
package com.example.antivirus.applock.clean.functions.belrilio

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.eliteantivirus.booster.applock.R

import app.databinding2.FragmentContainerBinding

import app.base.BaseActivity

class VirusScanActivity : BaseActivity() {
    lateinit var binding: FragmentContainerBinding

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_virus_scan)
    }

    override fun onAfterInit() {
        // The cast expects the layout's fragment container to hold a NavHostFragment. The binding
        // it reads must already be set by initLayout, so initLayout has to run before onAfterInit.
        val host = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
        val controller = host.findNavController()
        val graph = controller.navInflater.inflate(R.navigation.virus_scanner_navigation)
        controller.setGraph(graph, intent.extras)
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
