/*
 * Drives the audio list screen from LiveData values, where mode picks the stream an instance
 * observes and so the type the value is cast to. Mode 0 is a loading flag, 1 the selected byte
 * count, 2 the select-all flag, 3 the item list and any other mode the empty flag. A value of
 * another type throws ClassCastException.
 */
package app.bigfile.ui2

import android.view.View
import androidx.lifecycle.Observer
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListAudioScreen
import app.size.SizeValue

class AudioScreenObserver(
    private val screen: BigFileListAudioScreen,
    private val mode: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // While loading, imageItem1 shows the running progress animation in place of the
                // select-all image imageItem3; the else branch stops it and swaps them back.
                val isLoading = value as Boolean
                if (isLoading) {
                    screen.progressAnimatable?.start()
                    screen.binding!!.imageItem1.visibility = View.VISIBLE
                    screen.binding!!.imageItem3.visibility = View.GONE
                } else {
                    screen.progressAnimatable?.stop()
                    screen.binding!!.imageItem1.visibility = View.GONE
                    screen.binding!!.imageItem3.visibility = View.VISIBLE
                }
            }
            1 -> {
                val selectedSize = value as Long
                // Only a positive size enables the button and adds the size to its label; zero or
                // less leaves the plain delete text and disables it.
                if (selectedSize > 0) {
                    screen.binding!!.selectAllButton.isEnabled = true
                    // Bytes are scaled in steps of 1000 up to GB
                    var unit = " B"
                    val sizeValue = if (selectedSize.toInt() == -1) {
                        SizeValue(-1.0f, " B")
                    } else {
                        // Example: 2,500,000 bytes gives 2500 here, so KB; 2.5 then passes the MB
                        // test and becomes size, while 0.0025 fails the GB test, giving 2.5 MB.
                        // 500 bytes gives 0.5, so size falls back to 500 B, and exactly 1000 also
                        // stays in B because the tests are strict.
                        var size = selectedSize / 1000.0f
                        if (size > 1.0) {
                            unit = " KB"
                        } else {
                            size = selectedSize.toFloat()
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
                    screen.binding!!.selectAllButton.text = String.format(
                        "%s (%s %s)",
                        screen.getString(R.string.delete_upcase),
                        screen.sizeFormat.format(sizeValue.value),
                        sizeValue.unit
                    )
                } else {
                    screen.binding!!.selectAllButton.text = screen.getString(R.string.delete_upcase)
                    screen.binding!!.selectAllButton.isEnabled = false
                }
            }
            2 -> {
                val isSelected = value as Boolean
                if (isSelected) {
                    screen.binding!!.imageItem3.setImageResource(R.drawable.bigfile_checkall_selected)
                } else {
                    screen.binding!!.imageItem3.setImageResource(R.drawable.bigfile_checkall_unselected)
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<Nothing>?
                if (items != null) {
                    // A null list is skipped, so the adapter keeps the items it showed last.
                    screen.adapter.submitList(items)
                }
            }
            else -> {
                val isEmpty = value as Boolean
                // An empty result hides imageItem3 and the delete button, and fills emptyView with
                // the controller from lazyItems, the no-files text and the audio empty icon.
                if (isEmpty) {
                    screen.binding!!.emptyView.visibility = View.VISIBLE
                    screen.binding!!.imageItem3.visibility = View.GONE
                    screen.binding!!.selectAllButton.visibility = View.GONE
                    screen.binding!!.emptyView.setFeatureController(screen.lazyItems.value)
                    screen.binding!!.emptyView.setEmptyContent(screen.getString(R.string.no_files_found))
                    screen.binding!!.emptyView.setEmptyIcon(R.drawable.bigfile_audio_empty)
                } else {
                    // Only visibility is restored here; emptyView content is set again whenever it
                    // is next shown.
                    screen.binding!!.emptyView.visibility = View.GONE
                    screen.binding!!.imageItem3.visibility = View.VISIBLE
                    screen.binding!!.selectAllButton.visibility = View.VISIBLE
                }
            }
        }
    }
}
