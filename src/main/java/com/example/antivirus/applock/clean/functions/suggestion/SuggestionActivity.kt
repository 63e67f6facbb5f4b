/*
 * Shows the "done" screen after a cleaning or scanning task. The intent's task key picks a
 * description, which is passed with the key as start arguments to the done navigation graph. Keys
 * 1 and 3 also record a finish time in shared preferences. Keys 1, 3, 5 and 6 ask
 * SuperAntivirusService to update its notification. `binding` is set only in initLayout, so
 * onAfterInit, which reads it, must run after it.
 */
package com.example.antivirus.applock.clean.functions.suggestion

import android.content.Intent
import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import analytics.Analytics
import app.base.BaseActivity
import app.databinding2.RootLayoutBinding
import app.db.tasks.AnalyticsLogger
import app.features.Prefs
import app.size.SizeValue
import app.util3.AppUtils

import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.services.SuperAntivirusService

import java.text.DecimalFormat

class SuggestionActivity : BaseActivity() {

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_done)
        // The layout must host done_host_fragment as a NavHostFragment, or this cast throws.
        navController =
            (supportFragmentManager.findFragmentById(R.id.done_host_fragment) as NavHostFragment).navController
        val intent = intent
        // The default 0 matches no branch below, so the description stays empty and no transition
        // name is set.
        val keyGet = intent.getIntExtra("ACTION_RESOLVING_DONE_KEY", 0)
        val itemDelete = intent.getIntExtra("TOTAL_ITEMS_DELETED", -1) // khi xoa thong bao

        // file size in bytes
        val sizeCleanBytes = intent.getLongExtra("total_file_size_clean", 0)

        val sizeValue: SizeValue = when {
            // A -1 size is kept as -1 with the " B" unit instead of being scaled.
            sizeCleanBytes.toInt() == -1 -> SizeValue(-1f, " B")
            else -> {
                // pick the largest unit whose value is above 1
                val kiloBytes = sizeCleanBytes / 1000f
                var tempSize = sizeCleanBytes.toFloat()
                var tempUnit = " B"
                if (kiloBytes > 1) {
                    tempSize = kiloBytes
                    tempUnit = " KB"
                }
                val megaBytes = kiloBytes / 1000f
                if (megaBytes > 1) {
                    tempSize = megaBytes
                    tempUnit = " MB"
                }
                val gigaBytes = megaBytes / 1000f
                if (gigaBytes > 1) {
                    tempSize = gigaBytes
                    tempUnit = " GB"
                }
                SizeValue(tempSize, tempUnit)
            }
        }

        var description = ""
        // Keys 5 and 6 share one text. Keys 2 and 3 use the scaled size, key 9 uses the deleted
        // count, and key 10 formats the raw bytes with AppUtils instead. Key 8 uses a fixed text.
        when (keyGet) {
            6 -> {
                description = resources.getString(R.string.all_running_apps_have_been_closed)
            }
            5 -> {
                description = resources.getString(R.string.all_running_apps_have_been_closed)
            }
            3 -> {
                description = resources.getString(
                    R.string.total_file_size_cleaned,
                    decimalFormat.format(sizeValue.value),
                    sizeValue.unit
                )
            }
            2 -> {
                description = resources.getString(
                    R.string.total_cache_file_size_cleaned,
                    decimalFormat.format(sizeValue.value),
                    sizeValue.unit
                )
            }
            9 -> {
                description = resources.getString(R.string.total_notification_are_deleted, itemDelete.toString())
            }
            10 -> {
                description = resources.getString(R.string.cleaned, AppUtils.formatFileSize(sizeCleanBytes))
            }
            8 -> {
                description = resources.getString(R.string.wifi_safety)
            }
        }

        // The start destination reads these arguments as "type" and "description".
        val bundle = Bundle().apply {
            putInt("type", keyGet)
            putString("description", description)
        }

        navController.setGraph(navController.navInflater.inflate(R.navigation.done_navigation), bundle)

        // remember when junk and virus cleaning last finished
        if (keyGet == 3) {
            val lastScanClean = System.currentTimeMillis()
            Prefs.sharedPreferences.edit().putLong("LAST_TIME_CLEAN_JUNK", lastScanClean).apply()
        }
        if (keyGet == 1) {
            val lastScanData = System.currentTimeMillis()
            Prefs.sharedPreferences.edit().putLong("LAST_TIME_CLEAN_VIRUS", lastScanData).apply()
        }

        if (keyGet == 1 || keyGet == 3 || keyGet == 6 || keyGet == 5) {
            val its = Intent(applicationContext, SuperAntivirusService::class.java)
            its.action = "NOTIFICATION_ACTION_UPDATE_NOTIFI"
            // Starting a service can throw, for example when the app may not start services from
            // the background. The error is printed and the screen still shows.
            try {
                startService(its)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onAfterInit() {
        // Reads the same key as initLayout, with the same default.
        val keyGet = intent.getIntExtra("ACTION_RESOLVING_DONE_KEY", 0)
        when (keyGet) {
            2 -> ViewCompat.setTransitionName(binding.rootLayout, "APP_MANAGER_BODY")
            1 -> ViewCompat.setTransitionName(binding.rootLayout, "VIRUS_SCANNER_SCANNING_TO_RESULT_BODY")
            // The second call replaces the first, so the root finally carries
            // "JUNK_FILE_CLEANER_SCAN_VIEW".
            3 -> {
                ViewCompat.setTransitionName(binding.rootLayout, "JUNK_FILE_CLEANER_BODY")
                ViewCompat.setTransitionName(binding.rootLayout, "JUNK_FILE_CLEANER_SCAN_VIEW")
            }
            4 -> ViewCompat.setTransitionName(binding.rootLayout, "JUNK_FILE_CLEANER_BODY")
            5 -> ViewCompat.setTransitionName(binding.rootLayout, "MEMORY_BOOSTER_BODY")
            6 -> ViewCompat.setTransitionName(binding.rootLayout, "CPU_COOLER_CLEANER_BODY")
            8 -> ViewCompat.setTransitionName(binding.rootLayout, "WIFI_SCANNER_BODY")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The events are logged after the default back handling has run.
        Analytics.logEvent("suggestion_back", null)
        AnalyticsLogger.logResolvingDone(intent.getIntExtra("ACTION_RESOLVING_DONE_KEY", 0))
    }

    lateinit var binding: RootLayoutBinding
    lateinit var navController: NavController
    /**
     * Prints at most two decimals and drops trailing zeros, so 2.50 becomes "2.5". It is created
     * with the activity, before initLayout uses it.
     */
    private val decimalFormat = DecimalFormat("#.##")
}
