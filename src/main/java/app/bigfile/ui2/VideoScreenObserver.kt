/*
 * Drives the video list screen from LiveData values; mode chooses the stream an instance observes
 * and so the type the value is cast to. Mode 0 is a loading flag, 1 the selected byte count, 2 the
 * select-all flag, 3 the item list and any other mode the empty flag. A value of another type
 * throws ClassCastException, and every mode but 3 needs a non-null binding.
 */
package app.bigfile.ui2

import android.view.View
import androidx.lifecycle.Observer
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListVideoScreen
import app.size.SizeValue

class VideoScreenObserver(
    private val screen: BigFileListVideoScreen,
    private val mode: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // While loading, animImg shows the running ___imgAnimation instead of
                // selectAllIcon; the else branch stops it and swaps them back.
                val isLoading = value as Boolean
                if (isLoading) {
                    screen.___imgAnimation?.start()
                    screen.binding!!.animImg.visibility = View.VISIBLE
                    screen.binding!!.selectAllIcon.visibility = View.GONE
                } else {
                    screen.___imgAnimation?.stop()
                    screen.binding!!.animImg.visibility = View.GONE
                    screen.binding!!.selectAllIcon.visibility = View.VISIBLE
                }
            }
            1 -> {
                val sizeSelected = value as Long
                // Only a positive size enables scanLabel and puts the size in its text; zero or
                // less shows plain delete text and disables it.
                if (sizeSelected > 0) {
                    screen.binding!!.scanLabel.isEnabled = true
                    // Bytes are scaled in steps of 1000 up to GB
                    var unit = " B"
                    val sizeValue = if (sizeSelected.toInt() == -1) {
                        SizeValue(-1.0f, " B")
                    } else {
                        // Example: 3,200,000,000 bytes gives 3,200,000 here (KB), 3200 passes the
                        // MB test and 3.2 the GB test, so the label reads 3.2 GB. 1,500 bytes
                        // stops at 1.5 KB because 0.0015 fails the MB test.
                        var size = sizeSelected / 1000.0f
                        if (size > 1.0) {
                            unit = " KB"
                        } else {
                            // Under 1000 bytes, or exactly 1000 since the test is strict, size
                            // returns to the plain byte count in B.
                            size = sizeSelected.toFloat()
                        }
                        val sizeInMb = size / 1000.0f
                        if (sizeInMb > 1.0) {
                            unit = " MB"
                            size = sizeInMb
                        }
                        val sizeInGb = sizeInMb / 1000.0f
                        if (sizeInGb > 1.0) {
                            unit = " GB"
                            size = sizeInGb
                        }
                        SizeValue(size, unit)
                    }
                    screen.binding!!.scanLabel.text = String.format(
                        "%s (%s %s)",
                        screen.getString(R.string.delete_upcase),
                        screen.sizeFormat.format(sizeValue.value),
                        sizeValue.unit
                    )
                } else {
                    screen.binding!!.scanLabel.text = screen.getString(R.string.delete_upcase)
                    screen.binding!!.scanLabel.isEnabled = false
                }
            }
            2 -> {
                val isSelectAll = value as Boolean
                if (isSelectAll) {
                    screen.binding!!.selectAllIcon.setImageResource(R.drawable.bigfile_checkall_selected)
                } else {
                    screen.binding!!.selectAllIcon.setImageResource(R.drawable.bigfile_checkall_unselected)
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<Nothing>?
                if (items != null) {
                    // Skipped for a null list, leaving the adapter's current items on screen.
                    screen.adapter.submitList(items)
                }
            }
            else -> {
                val isEmpty = value as Boolean
                // The empty state hides selectAllIcon and scanLabel, and fills emptyView with the
                // controller from lazyHelper, the no-files text and the video icon.
                if (isEmpty) {
                    screen.binding!!.emptyView.visibility = View.VISIBLE
                    screen.binding!!.selectAllIcon.visibility = View.GONE
                    screen.binding!!.scanLabel.visibility = View.GONE
                    val featureController = screen.lazyHelper.value
                    screen.binding!!.emptyView.setFeatureController(featureController)
                    screen.binding!!.emptyView.setEmptyContent(screen.getString(R.string.no_files_found))
                    screen.binding!!.emptyView.setEmptyIcon(R.drawable.bigfile_video_empty)
                } else {
                    // Leaving the empty state only toggles visibility; emptyView content is set
                    // again on its next showing.
                    screen.binding!!.emptyView.visibility = View.GONE
                    screen.binding!!.selectAllIcon.visibility = View.VISIBLE
                    screen.binding!!.scanLabel.visibility = View.VISIBLE
                }
            }
        }
    }
}
