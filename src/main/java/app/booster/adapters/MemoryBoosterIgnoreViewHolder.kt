/*
 * Row holder for the ignore list. Tapping the left image hands the row's IgnoreBoostModel to the
 * screen's view model. onUnlockClick runs in a coroutine on viewModelScope, so it is cancelled
 * when the view model is cleared.
 */
package app.booster.adapters

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.AppListAdapter
import app.boost.IgnoreBoostModel
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterIgnoreScreen
import app.databinding2.ImageTextBinding2
import kotlinx.coroutines.launch

class MemoryBoosterIgnoreViewHolder(val adapter: AppListAdapter, binding: ImageTextBinding2) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    val binding = binding

    init {
        binding.leftImage.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // The position check skips taps on rows that currently have no adapter position.
        if (view == binding.leftImage && adapterPosition != RecyclerView.NO_POSITION) {
            val listener = adapter.listener as BoostIgnoreListener
            // The item is read before launching, so the coroutine works on the tapped row even if
            // the list changes before it runs.
            val item: IgnoreBoostModel = adapter.getItem(adapterPosition) as IgnoreBoostModel
            // The listener is the screen; the item is handled in its view model's scope.
            val viewModel = (listener as MemoryBoosterIgnoreScreen).viewModel
            viewModel.viewModelScope.launch {
                viewModel.onUnlockClick(item)
            }
        }
    }
}
