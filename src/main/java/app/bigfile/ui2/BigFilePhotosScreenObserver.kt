package app.bigfile.ui2

import android.view.View
import androidx.lifecycle.Observer
import app.bigfile2.BigfileMediaItem
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListPhotosScreen

/**
 * The photo list's view-model streams, one mode each: 0 loading, 1 whether anything is selected,
 * 2 whether all is selected, 3 the list, 4 the number selected.
 */
class BigFilePhotosScreenObserver(private val screen: BigFileListPhotosScreen, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = screen.___layoutBinding ?: return
        when (mode) {
            0 -> if (value == true) {
                screen.___imgAnimation?.start()
                binding.animImg.visibility = View.VISIBLE
            } else {
                screen.___imgAnimation?.stop()
                binding.animImg.visibility = View.GONE
            }
            1 -> binding.scanLabel.isEnabled = value == true
            2 -> binding.selectAllIcon.setImageResource(
                if (value == true) R.drawable.bigfile_checkall_selected else R.drawable.bigfile_checkall_unselected
            )
            3 -> @Suppress("UNCHECKED_CAST") screen.adapter.submitList(value as List<BigfileMediaItem>?)
            else -> {
                val count = value as Int? ?: 0
                val delete = screen.getString(R.string.delete_upcase)
                binding.scanLabel.text = if (count > 0) "$delete ($count)" else delete
            }
        }
    }
}
