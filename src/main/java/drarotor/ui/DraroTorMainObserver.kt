/*
 * One observer class serves several LiveData streams of the main screen, and the type fixed at
 * construction picks which view a value updates. Type 0 drives the loading indicator from a scan
 * state, 1 fills the header counts, 2 switches between the list and the empty view, 3 submits the
 * list to the adapter, and 4 sets the lock switch. Any other type enables or disables the save
 * button. Each branch casts value to the kind it expects, so a value of another kind fails the
 * cast.
 */
package drarotor.ui

import android.view.View
import state.JunkScanState
import db.CheckState
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.drarotor.screens.DraroTorMainScreen

class DraroTorMainObserver(
    private val screen: DraroTorMainScreen,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            2 -> {
                val list = value as List<*>
                val hasItems = list.isNotEmpty()
                // The banner ad container is shown only when the list has items.
                com.bumptech.glide.setVisible(screen.binding!!.bannerAdContainer, hasItems)

                when {
                    hasItems -> {
                        screen.binding!!.btnCheckAll.visibility = View.VISIBLE
                        screen.binding!!.emptyFeatureView.visibility = View.INVISIBLE
                        screen.binding!!.btnSave.visibility = View.VISIBLE
                    }
                    else -> {
                        screen.binding!!.btnCheckAll.visibility = View.INVISIBLE
                        screen.binding!!.emptyFeatureView.visibility = View.VISIBLE
                        // GONE rather than INVISIBLE, so the save button also gives up its layout
                        // space while the list is empty.
                        screen.binding!!.btnSave.visibility = View.GONE

                        // show empty
                        screen.binding!!.emptyFeatureView.setFeatureController(screen.lazyDelegate.value)
                        screen.binding!!.emptyFeatureView.setEmptyContent(
                            screen.getString(R.string.lock_notification_main_screen_no_notifications)
                        )
                        screen.binding!!.emptyFeatureView.setEmptyIcon(R.drawable.lock_notification_empty_ic)
                    }
                }
            }

            3 -> {
                val list = value as List<*>
                @Suppress("UNCHECKED_CAST")
                screen.adapter.submitList(list as List<Any>)
            }

            1 -> {
                // Expects a Pair of numbers, for example (2, 7), which is formatted as "2/7
                // selected" in the header.
                val counts = value as Pair<*, *>
                val appCount = (counts.first as Number).toInt()
                val notificationCount = (counts.second as Number).toInt()
                screen.binding!!.headerText.text =
                    String.format(
                        screen.context?.getString(R.string.lock_notification_main_screen_header).toString(),
                        appCount,
                        notificationCount
                    )
            }

            0 -> {
                // Only SCANNING and DONE are handled; any other state, or null, throws
                // NoWhenBranchMatchedException.
                when (value as JunkScanState?) {
                    JunkScanState.SCANNING -> {
                        screen.binding!!.ivLoading.visibility = View.VISIBLE
                        screen.animatable?.start()
                    }
                    JunkScanState.DONE -> {
                        screen.binding!!.ivLoading.visibility = View.INVISIBLE
                        screen.animatable?.stop()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            4 -> {
                // The switch is checked only for ALL_CHECK; any other state, or null, leaves it
                // off.
                screen.binding!!.lockSwitch.isChecked = (value as CheckState?) == CheckState.ALL_CHECK
            }
            else -> {
                // Fallback for every type not matched above; a value that is not a Boolean fails
                // the cast.
                screen.binding!!.btnSave.isEnabled = value as Boolean
            }
        }
    }
}
