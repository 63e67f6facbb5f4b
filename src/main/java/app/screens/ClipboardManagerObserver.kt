/*
 * Updates clipboard manager screen views from observed values, with delegateType choosing which
 * kind of value an instance handles. Each branch casts value to its expected type, so an instance
 * must be attached only to a source of matching type; a mismatch throws ClassCastException. Every
 * branch reaches the views through screen.binding!!, so a value that arrives while binding is null
 * throws NullPointerException.
 */
package app.screens

import android.view.View
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.clipboardmanager.screens.ClipboardManagerScreen
import db.CheckState
import state.JunkScanState

/**
 * delegateType 0 handles scan state, 1 the empty flag, 2 title enabling, 3 check state, 4 the
 * list, and any other number a count pair.
 */
class ClipboardManagerObserver(
    private val screen: ClipboardManagerScreen,
    private val delegateType: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (delegateType) {
            0 -> {
                // A null state, or any state other than SCANNING and DONE, changes nothing.
                value as JunkScanState?

                when {
                    value == JunkScanState.SCANNING -> {
                        val binding = screen.binding!!

                        binding.closeImage.visibility = View.VISIBLE
                        screen.loadingAnimation?.start()
                    }

                    value == JunkScanState.DONE -> {
                        val binding = screen.binding!!
                        binding.closeImage.visibility = View.INVISIBLE
                        screen.loadingAnimation?.stop()
                    }
                }
            }

            1 -> {
                value as Boolean
                // true shows emptyContainer and hides emptyView; false does the reverse and fills
                // emptyView with the no-clipboard text, its icon and the feature controller.
                if (value) {
                    val binding = screen.binding!!
                    binding.emptyContainer.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.INVISIBLE
                } else {
                    val binding = screen.binding!!
                    binding.emptyContainer.visibility = View.INVISIBLE
                    binding.emptyView.visibility = View.VISIBLE
                    screen.binding!!.emptyView.run {
                        featureController = screen.viewModelLazy.value
                        emptyContent =
                            screen.getString(R.string.clipboard_screen_no_clipboard_found)
                        emptyIcon = R.drawable.clipboard_screen_ic_no_clipboard
                    }
                }
            }

            2 -> {
                value as Boolean

                val binding = screen.binding!!
                binding.titleText.isEnabled = value
            }

            3 -> {
                value as CheckState?

                val binding = screen.binding!!
                // The switch is on only for ALL_CHECK; null and any other state turn it off.
                binding.toggleSwitch.isChecked = value == CheckState.ALL_CHECK
            }

            // The list goes to the adapter unchecked, and a null value is passed straight to
            // submitList.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                value as List<Nothing>?
                screen.adapter.submitList(value)
            }

            else -> {
                value as Pair<*, *>

                // Either pair part may be any Number and is truncated by toInt, e.g. (3, 10.7)
                // gives 3 and 10.
                val newValue = (value.first as Number).toInt()
                val totalValue = (value.second as Number).toInt()
                val binding = screen.binding!!
                val summaryText = screen.context?.getString(
                    R.string.lock_notification_main_screen_header
                ).toString()

                // The header format receives newValue first and totalValue second.
                val textAndNumber = String.format(summaryText, newValue, totalValue)
                binding.summaryText.text = textAndNumber
            }
        }
    }
}
