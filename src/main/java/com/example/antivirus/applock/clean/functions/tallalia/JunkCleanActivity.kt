/*
 * Hosts the junk-cleaner navigation graph in a fragment container and passes the launching
 * intent's extras to it as start arguments. initLayout must run before onAfterInit, because
 * binding is lateinit and is only assigned there.
 */
package com.example.antivirus.applock.clean.functions.tallalia

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import app.databinding2.FragmentHostBinding
import com.eliteantivirus.booster.applock.R

class JunkCleanActivity : BaseActivity() {

    lateinit var binding: FragmentHostBinding

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_junk_clean)

    }

    override fun onAfterInit() {
        // The container must hold a NavHostFragment; any other fragment makes this cast throw.
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
        val navController = navHostFragment.navController
        val bundle = intent.extras
        // The graph is set in code so that the intent extras become the start destination's
        // arguments; null extras mean no arguments.
        navController.setGraph(navController.navInflater.inflate(R.navigation.junk_cleaner_navigation),bundle)
    }

    companion object {
        /** Starts this screen from [context]. */
        @JvmStatic
        fun open(context: android.content.Context) {
            // Launches without extras, so the graph starts with a null bundle.
            context.startActivity(android.content.Intent(context, JunkCleanActivity::class.java))
        }
    }
}
