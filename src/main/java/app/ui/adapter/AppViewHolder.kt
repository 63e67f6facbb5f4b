/*
 * Handles a tap on a viewType 0 row of AppListAdapter: it copies the view model's app list with
 * the tapped app's isCheck flipped and gives that copy back to the view model.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageTextBinding
import app.home2.HomeViewModel
import batterysaver.model.AddIgnoreBatterySaverModel
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.AddIgnoreBatterySaverScreen

class AppViewHolder(val adapter: AppListAdapter, val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.c), View.OnClickListener {

    init {
        binding.c.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // NO_POSITION means the holder is not bound to a current row, so there is no item to
        // toggle.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        val listener = adapter.listener as AppListener
        val model = adapter.e(adapterPosition) as AddIgnoreBatterySaverModel
        val screen = listener as AddIgnoreBatterySaverScreen
        val viewModel = screen.viewModel as HomeViewModel
        val list = viewModel.apps.d() as List<Any>?
        if (list != null) {
            // A copied list and a new model are used, so the list read from apps stays as it was.
            // Example: with [A(false), B(true)], tapping B gives [A(false), B(false)]; if indexOf
            // finds no equal entry, nothing is written.
            val newList = ArrayList(list)
            val model2 = AddIgnoreBatterySaverModel(model.appEntity, !model.isCheck)
            val index = list.indexOf(model)
            if (index != -1) {
                newList.set(index, model2)
                viewModel.appsData.k(newList)
            }
        }
    }
}
