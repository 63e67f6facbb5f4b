/*
 * Sets the app manager layout as its content and, after the default back handling, launches a
 * ScreenActionCallback through CoroutineLauncher.
 */
package com.example.antivirus.applock.clean.functions.appmanager

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.launcher.CoroutineLauncher
import app.databinding2.ActivityAppManagerBinding
import app.enummap.ScreenActionCallback
import app.lock3.AppListViewModel
import com.eliteantivirus.booster.applock.R

class AppManagerActivity : BaseActivity() {

    /**
     * Created lazily on first access and retained across configuration changes.
     */
    val viewModel: AppListViewModel by viewModels()

    override fun initLayout() {
        DataBindingUtil.setContentView<ActivityAppManagerBinding>(this, R.layout.activity_app_manager)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Launched after super, so it runs even when the default handling finishes the activity.
        CoroutineLauncher.launch(this, ScreenActionCallback(this, 8))
    }

    companion object {
        /** Starts this screen from [context]. */
        @JvmStatic
        fun open(context: android.content.Context) {
            context.startActivity(android.content.Intent(context, AppManagerActivity::class.java))
        }
    }
}
