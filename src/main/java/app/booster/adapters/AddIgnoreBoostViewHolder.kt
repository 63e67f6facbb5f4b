/*
 * Row holder for the add-to-ignore list. A tap on the row flips that entry's check flag. It does
 * this by copying the view model's current list, replacing the tapped entry with a new
 * AddIgnoreBoostModel, and assigning the copy back. The check state therefore lives in the view
 * model's list, not in the holder.
 */
package app.booster.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.AppListAdapter
import app.boost.AddIgnoreBoostModel
import com.example.antivirus.applock.clean.functions.processmonitor.screens.AddIgnoreBoostScreen
import app.databinding2.ImageTextBinding

class AddIgnoreBoostViewHolder(val adapter: AppListAdapter, binding: ImageTextBinding) :
    RecyclerView.ViewHolder(binding.root),
    View.OnClickListener
{
    val binding = binding

    init {
        binding.root.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // adapterPosition is NO_POSITION when the holder has no current adapter position, and then
        // getItem would have no row to read.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        val listener = adapter.listener as BoostAppListener
        val item: AddIgnoreBoostModel = adapter.getItem(adapterPosition) as AddIgnoreBoostModel
        // The listener is the screen; the clicked item's check state is toggled in its view model.
        val viewModel = (listener as AddIgnoreBoostScreen).viewModel

        val currentData = viewModel.appsLiveData.value
        val posData = currentData?.let {currentList ->
            ArrayList<AddIgnoreBoostModel>(currentList)
        }

        if(posData != null){
            // indexOf uses the model's equals, so the tapped item must still be in the current
            // list; if it is not found, nothing is published.
            val index = currentData.indexOf(item)
            if (index != -1) {
                // A fresh model goes into the copy, and the old list's entries are left untouched.
                // For example, isCheck false at index 2 becomes a new entry with true at index 2.
                posData[index] = AddIgnoreBoostModel(item.appEntity, !item.isCheck)
                viewModel.appsLive.value = posData
            }
        }
    }
}
