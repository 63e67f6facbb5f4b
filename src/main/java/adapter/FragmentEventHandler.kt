/*
 * Reacts to values published for a HomeFragment, with kind choosing the reaction. Kind 0 takes a
 * scan summary and redraws the title, icon and action button of the owner's binding for its risk
 * level. All other kinds take a Boolean and either navigate through the owner's debounce, start or
 * proceed one of the owner's observers, or show a permission dialog. The dialogs get
 * FragmentActionHandler instances as callbacks, so a dialog's result continues there with kinds 1
 * to 4. A value of the wrong type for the kind throws ClassCastException at the cast.
 */
package adapter

import app.antivirus.settings.ScanStatus as RiskLevel
import app.antivirus.settings.ScanSummary as ScanResult
import app.base.NavigationAction
import app.callbacks.AppPermissionDialog
import app.callbacks.BigFilePermissionDialog
import app.commonutil.MiscUtils
import app.features.Prefs
import app.tallalia.ui2.PermissionDialog
import app.looping.AdsLoader
import app.navigation.SuggestionNavigation
import com.eliteantivirus.booster.applock.R

/**
 * Kind is fixed at construction, so each instance must be built with the kind whose cast matches
 * the type of value it will receive.
 */
class FragmentEventHandler(val owner: HomeFragment, val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scanResult = p1 as ScanResult
                val mode = HomeFragment.MODE_DEFAULT
                // Every branch writes the same four views (title text, icon, button drawable and
                // button text), so the card shows only the latest summary. binding!! throws when
                // the binding is null.
                when (scanResult.kind) {
                    RiskLevel.EVER_SCANNING -> {
                        owner.binding!!.titleText.text = owner.getString(R.string.main_take_a_full_scan_now)
                        owner.binding!!.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.main_alert_icon, 0, 0, 0)
                        owner.binding!!.iconView.setImageResource(R.drawable.common_orange_gradient_background)
                        owner.binding!!.actionButton.setText(R.string.main_suspicious)
                    }

                    RiskLevel.TO_LONG_TIME_NOT_SCAN -> {
                        val lastScanTime = owner.viewModel.let { Prefs.sharedPreferences.getLong("TIME_SCAN_VIRUS", 0) }
                        // Elapsed milliseconds are divided by 86400000, the milliseconds in a day,
                        // using integer division, so a scan 3 days 20 hours ago shows 3. If the
                        // key was never stored, the default 0 makes this the number of days since
                        // the Unix epoch.
                        owner.binding!!.titleText.text = owner.getString(R.string.last_time_scanning_take_a_full_scan_now, ((System.currentTimeMillis() - lastScanTime) / 86400000).toString())
                        owner.binding!!.iconView.setImageResource(R.drawable.common_orange_gradient_background)
                        owner.binding!!.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.main_alert_icon, 0, 0, 0)
                        owner.binding!!.actionButton.setText(R.string.main_suspicious)
                    }

                    RiskLevel.SAFE -> {
                        owner.binding!!.titleText.text = owner.getString(R.string.your_device_is_safe)
                        owner.binding!!.iconView.setImageResource(R.drawable.common_green_gradient_background)
                        owner.binding!!.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.main_ic_safety, 0, 0, 0)
                        owner.binding!!.actionButton.setText(R.string.safety)
                    }

                    RiskLevel.DANGEROUS -> {
                        owner.binding!!.titleText.text = owner.getString(R.string.number_of_virus_found, scanResult.virusCount.toString())
                        owner.binding!!.iconView.setImageResource(R.drawable.common_red_gradient_background)
                        owner.binding!!.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.main_ic_virus, 0, 0, 0)
                        owner.binding!!.actionButton.setText(R.string.dangerous)
                    }

                    RiskLevel.RISK -> {
                        // riskCount is used twice: getQuantityString uses it to pick the plural
                        // form, and args passes it as the format argument. With 1 the singular
                        // form is chosen and with 4 the plural one, and both show the number.
                        val args = arrayOfNulls<Any>(1)
                        args[0] = scanResult.riskCount
                        owner.binding!!.titleText.text = owner.resources.getQuantityString(R.plurals.risks_found,  scanResult.riskCount, *args)
                        owner.binding!!.iconView.setImageResource(R.drawable.common_orange_gradient_background)
                        owner.binding!!.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.main_alert_icon, 0, 0, 0)
                        owner.binding!!.actionButton.setText(R.string.threats)
                    }
                }
            }

            1 -> {
                // The bare cast smart-casts p1 to Boolean for the checks below and throws if
                // another type arrives.
                p1 as Boolean
                val mode = HomeFragment.MODE_DEFAULT
                if (p1) {
                    owner.runWithDebounce(NavigationAction(22, owner))
                }
            }

            2 -> {
                p1 as Boolean
                val mode = HomeFragment.MODE_DEFAULT
                if (p1) {
                    owner.adObserver.start()
                }
            }

            3 -> {
                p1 as Boolean
                val mode = HomeFragment.MODE_DEFAULT
                // Kinds 3 and 4 show their dialog whatever p1 is. For this dialog,
                // FragmentActionHandler kind 1 then decides between the banner event and the
                // permission prompt.
                val bigFilePermissionDialog = AppPermissionDialog()
                bigFilePermissionDialog.callback = FragmentActionHandler(owner, 1)
                bigFilePermissionDialog.show(
                    owner.requireActivity().supportFragmentManager, AppPermissionDialog::class.java.name
                )
            }

            4 -> {
                p1 as Boolean
                val mode = HomeFragment.MODE_DEFAULT
                val permissionDialog = PermissionDialog()
                // Kind 4 matches no numbered case in FragmentActionHandler, so its else branch
                // runs and the view model checks usage access.
                permissionDialog.callback = FragmentActionHandler(owner, 4)
                permissionDialog.show(
                    owner.requireActivity().supportFragmentManager, PermissionDialog::class.java.name
                )
            }

            5 -> {
                p1 as Boolean
                val mode = HomeFragment.MODE_DEFAULT
                // The dialog is shown only when no fragment with its tag exists and the activity
                // is not finishing. Repeated emissions therefore do not stack copies, and no
                // transaction starts on a closing activity.
                if (owner.requireActivity().supportFragmentManager.findFragmentByTag(BigFilePermissionDialog::class.java.name) == null && !owner.requireActivity().isFinishing) {
                    val bigFilePermissionDialog = BigFilePermissionDialog()
                    bigFilePermissionDialog.callback = FragmentActionHandler(owner, 2)
                    bigFilePermissionDialog.show(
                        owner.requireActivity().supportFragmentManager, BigFilePermissionDialog::class.java.name
                    )
                }
            }

            6 -> {
                p1 as Boolean
                val mode = HomeFragment.MODE_DEFAULT
                if (owner.requireActivity().supportFragmentManager.findFragmentByTag(BigFilePermissionDialog::class.java.name) == null && !owner.requireActivity().isFinishing) {
                    val bigFilePermissionDialog = BigFilePermissionDialog()
                    // This uses the same guard as kind 5, but the callback is kind 3, which fires
                    // the camera event instead of the notify event once storage access is granted.
                    bigFilePermissionDialog.callback = FragmentActionHandler(owner, 3)
                    bigFilePermissionDialog.show(
                        owner.requireActivity().supportFragmentManager, BigFilePermissionDialog::class.java.name
                    )
                }
            }

            7 -> {
                p1 as Boolean
                val mode = HomeFragment.MODE_DEFAULT
                // owner.context is checked first because requireActivity throws when the fragment
                // is not attached. The user apps are collected before navigating.
                if (p1 && owner.context != null) {
                    MiscUtils.collectUserApps(owner.requireActivity(), owner)
                    owner.runWithDebounce(NavigationAction(26, owner))
                }
            }

            8 -> {
                p1 as Boolean
                val mode = HomeFragment.MODE_DEFAULT
                if (p1) {
                    owner.runWithDebounce(NavigationAction(21, owner))
                }
            }

            9 -> {
                p1 as Boolean
                val mode = HomeFragment.MODE_DEFAULT
                if (p1) {
                    owner.runWithDebounce(NavigationAction(25, owner))
                }
            }

            10 -> {
                p1 as Boolean
                val mode = HomeFragment.MODE_DEFAULT
                if (p1) {
                    owner.runWithDebounce(SuggestionNavigation(0, owner))
                }
            }

            11 -> {
                p1 as Boolean
                val mode = HomeFragment.MODE_DEFAULT
                if (p1) {
                    owner.runWithDebounce(NavigationAction(18, owner))
                }
            }

            12 -> {
                p1 as Boolean
                val mode = HomeFragment.MODE_DEFAULT
                if (p1) {
                    owner.runWithDebounce(SuggestionNavigation(1, owner))
                }
            }

            13 -> {
                p1 as Boolean
                val mode = HomeFragment.MODE_DEFAULT
                if (p1) {
                    // Kind 13 hands the cpu cooler observer to AdsLoader instead of proceeding it
                    // directly, as kind 14 and the else branch do with their observers.
                    AdsLoader.loadAds(owner.cpuCoolerObserver)
                }
            }

            14 -> {
                p1 as Boolean
                val mode = HomeFragment.MODE_DEFAULT
                if (p1) {
                    owner.junkCleanObserver.proceed()
                }
            }

            else -> {
                // Any kind above 14 lands here.
                p1 as Boolean
                val mode = HomeFragment.MODE_DEFAULT
                if (p1) {
                    owner.boosterStateObserver.proceed()
                }
            }
        }
    }
}
