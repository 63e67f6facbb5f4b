/*
 * Receives observed values for the cache cleaning screen and writes them into the screen's adapter
 * or views. kind picks the handler. 0 submits a list to the adapter, and 1 turns a byte count into
 * an amount and a unit label. Any other kind sets the progress bar. Kinds 1 and above dereference
 * screen.binding, so they must only run while the screen's view exists.
 */
package app.appmanager

import com.example.antivirus.applock.clean.functions.appmanager.screens.CacheMemoryCleaningScreen

import app.base.SizeUnit
import app.util3.BindingAdapters

import java.util.Locale


// Observer callbacks of the cache cleaning screen; [kind] selects which part of the screen is updated.
class CacheCleaningCallback(
    val screen: CacheMemoryCleaningScreen,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * p must match what the chosen kind expects; a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // The element type is not checked, and a null list is passed through to submitList
                // unchanged.
                @Suppress("UNCHECKED_CAST")
                val list = p as List<Nothing>?
                val adapter = screen.adapter
                adapter.submitList(list)
            }

            1 -> {
                // A null p throws here, because the cast is to non-null Long.
                val bytes = p as Long
                // formatSize yields an amount and a SizeUnit; the amount goes to secondaryText and
                // the unit label to primaryText.
                val size = BindingAdapters.formatSize(bytes)
                when (size.unit) {
                    SizeUnit.KB -> {
                        screen.binding!!.primaryText.text = "KB"
                        screen.binding!!.secondaryText.text =
                            String.format(Locale.ENGLISH, "%.1f", size.amount)
                    }
                    SizeUnit.MB -> {
                        screen.binding!!.primaryText.text = "MB"
                        screen.binding!!.secondaryText.text =
                            String.format(Locale.ENGLISH, "%.1f", size.amount)
                    }
                    SizeUnit.GB -> {
                        screen.binding!!.primaryText.text = "GB"
                        screen.binding!!.secondaryText.text =
                            String.format(Locale.ENGLISH, "%.1f", size.amount)
                    }
                    // Sets the same two fields as the other branches, only in the opposite order;
                    // the screen ends up the same.
                    SizeUnit.B -> {
                        screen.binding!!.secondaryText.text =
                            String.format(Locale.ENGLISH, "%.1f", size.amount)
                        screen.binding!!.primaryText.text = "B"
                    }
                }
            }

            else -> {
                // A null progress value throws NullPointerException at the !! below.
                val progress = p as Int?
                screen.binding!!.progressBar.progress = progress!!
            }
        }
    }
}
