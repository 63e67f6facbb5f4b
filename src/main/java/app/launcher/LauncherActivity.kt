package app.launcher

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.billing.LiveDataObserver

/**
 * Opens another app's exported activity, named by the PACKAGE_NAME_KEY and CLASS_NAME_KEY extras,
 * once a LaunchEvent arrives (LiveDataObserver kind 15 starts it and finishes this screen).
 */
class LauncherActivity : AppCompatActivity() {
    private val launchObserver = LiveDataObserver(this, 15)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LaunchEvent.events.observe(this, launchObserver)
    }
}
