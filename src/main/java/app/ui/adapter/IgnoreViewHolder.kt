/*
 * Reacts to taps on the left image of an ignore-list row by building a QueryItemTask from the
 * screen's ItemListViewModel and that row's model, then passing it to f3.f_2.v0.
 */
package app.ui.adapter

import android.view.View
import androidx.lifecycle.x1_2
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageTextBinding2
import app.home2.ItemListViewModel
import app.home2.QueryItemTask
import batterysaver.model.IgnoreBatterySaverModel
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatterySaverIgnoreScreen

class IgnoreViewHolder(val adapter: IgnoreListAdapter, val binding: ImageTextBinding2) : RecyclerView.ViewHolder(binding.c), View.OnClickListener {
    init {
        binding.leftImage.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Only the left image has this listener, so the view check is a guard; -1 is
        // RecyclerView.NO_POSITION, which an unbound holder reports.
        if (view == binding.leftImage && adapterPosition != -1) {
            // The adapter's listener must be a BatterySaverIgnoreScreen whose viewModel is an
            // ItemListViewModel, or a ClassCastException is thrown.
            val listener = adapter.listener as IgnoreListener
            val model = adapter.e(adapterPosition) as IgnoreBatterySaverModel
            val screen = listener as BatterySaverIgnoreScreen
            val viewModel = screen.viewModel as ItemListViewModel
            f3.f_2.v0(x1_2.f(viewModel), null, null, QueryItemTask(viewModel, model, null), 3)
        }
    }
}
