/*
 * Handles clicks on clipboard list rows, picked by type. Type 0 flips the checked flag of the
 * clicked item inside the screen's itemsLiveData list. Other types run a FragmentNavigationAction
 * for the item's clipboard id through the screen's runWithDebounce.
 */
package app.clipboard.ui

import android.view.View
import app.adapters2.MultiTypeListAdapter
import app.navigation.FragmentNavigationAction
import com.example.antivirus.applock.clean.functions.clipboardmanager.screens.ClipboardManagerScreen

class ClipboardItemClickListener(
    val holder: ItemViewHolder,
    val adapter: MultiTypeListAdapter,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A row with no selected item ignores the click.
        val item = holder.selectedItem ?: return
        when (type) {
            0 -> {
                val mfragment = adapter.host as ClipboardManagerScreen
                val viewModel = mfragment.viewModel
                val v = viewModel.itemsLiveData
                val list = v.value ?: return
                // indexOf matches by equals, and -1 means the item is no longer in the current
                // list, so nothing changes.
                val index = list.indexOf(item)
                if (index == -1) return
                // Replace the item with a copy whose checked state is flipped
                val item0 = item.copy()
                item0.checked = !item0.checked
                val newList = list.toMutableList()
                newList[index] = item0
                v.value = newList
            }
            else -> {
                val mfragment = adapter.host as ClipboardManagerScreen
                mfragment.runWithDebounce(FragmentNavigationAction(item.clipboardItem.id, mfragment, 1))
            }
        }
    }
}
