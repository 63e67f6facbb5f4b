/*
 * Drives the documents screen's views from observed values, with the meaning of each value set by
 * kind: 0 is a loading flag, 1 the selected size in bytes, 2 the check-all state, 3 the file list,
 * and any higher kind the empty flag. Each branch casts the value to the type it expects and
 * writes straight to the screen's binding, so the observer only works while that binding exists.
 */
package app.bigfile.ui2

import android.view.View
import androidx.lifecycle.Observer
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListDocumentsScreen
import app.features.FeatureLauncher
import app.size.SizeValue

internal class DocumentScreenObserver(private val screen : BigFileListDocumentsScreen,private val kind :Int) : Observer<Any?>{
    override fun onChanged(p1: Any?) {
        when(kind){
            0 -> {
                // Loading state: swap the check-all button for the loading indicator
                if (p1 as Boolean) {
                    // animatable may be null, in which case only the visibility swap happens.
                    screen.animatable?.start()
                    screen.binding!!.bannerView.visibility = View.VISIBLE
                    screen.binding!!.closeIcon.visibility = View.GONE
                } else {
                    screen.animatable?.stop()
                    screen.binding!!.bannerView.visibility = View.GONE
                    screen.binding!!.closeIcon.visibility = View.VISIBLE
                }
            }
            1 -> {
                // Total size of the selected files, shown on the delete button
                val size = p1 as Long
                if (size > 0L) {
                    screen.binding!!.titleView.isEnabled = true
                    var unit = " B"
                    // Units step by 1000 and switch only when the value is strictly above 1, so
                    // 999 bytes stays 999 B, and 1000 bytes also stays 1000 B because 1000/1000 is
                    // exactly 1.
                    val sizeValue = if (size.toInt() == -1) {
                        SizeValue(-1.0f, " B")
                    } else {
                        var value = size.toFloat()
                        val kb = size / 1000.0f
                        if (kb > 1.0) {
                            unit = " KB"
                            value = kb
                        }
                        val mb = kb / 1000.0f
                        if (mb > 1.0) {
                            unit = " MB"
                            value = mb
                        }
                        // Example: 2,500,000 bytes gives 2500 KB, then 2.5 MB, and 0.0025 GB fails
                        // the test, so the pair is 2.5 with the MB unit.
                        val gb = mb / 1000.0f
                        if (gb > 1.0) {
                            unit = " GB"
                            value = gb
                        }
                        SizeValue(value, unit)
                    }
                    // The label is the delete text followed, in parentheses, by the number
                    // formatted with the screen's sizeFormat and the unit string.
                    val text = String.format(
                        "%s (%s %s)",
                        screen.getString(R.string.delete_upcase),
                        screen.sizeFormat.format(sizeValue.value),
                        sizeValue.unit as String
                    )
                    screen.binding!!.titleView.text = text
                } else {
                    // A zero or negative size resets the label to the plain delete text and
                    // disables the view.
                    screen.binding!!.titleView.text = screen.getString(R.string.delete_upcase)
                    screen.binding!!.titleView.isEnabled = false
                }
            }
            2 -> {
                if (p1 as Boolean) {
                    screen.binding!!.closeIcon.setImageResource(R.drawable.bigfile_checkall_selected)
                } else {
                    screen.binding!!.closeIcon.setImageResource(R.drawable.bigfile_checkall_unselected)
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>?
                if (list != null) {
                    screen.adapter.submitList(list)
                }
            }
            else -> {
                // Empty state: show the empty view and hide the list controls
                if (p1 as Boolean) {
                    screen.binding!!.emptyView.visibility = View.VISIBLE
                    screen.binding!!.closeIcon.visibility = View.GONE
                    screen.binding!!.titleView.visibility = View.GONE
                    val emptyView = screen.binding!!.emptyView
                    // The empty view gets a new FeatureLauncher, text and icon each time the flag
                    // turns true.
                    emptyView.setFeatureController(FeatureLauncher(screen))
                    emptyView.setEmptyContent(screen.getString(R.string.no_files_found))
                    emptyView.setEmptyIcon(R.drawable.bigfile_document_empty)
                } else {
                    screen.binding!!.emptyView.visibility = View.GONE
                    screen.binding!!.closeIcon.visibility = View.VISIBLE
                    screen.binding!!.titleView.visibility = View.VISIBLE
                }
            }
        }
    }
}
