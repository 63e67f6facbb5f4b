package app.battery.ui2

import androidx.recyclerview.widget.RecyclerView
import app.antivirus.activity.LambdaDispatcher
import app.databinding2.TextBaseBinding
import app.powerconfig.PowerMode

/** A row of the mode wheel: tapping it hands its [mode] to the dialog's listener, which scrolls the row to the centre. */
class PowerModeHolder(val binding: TextBaseBinding, listener: LambdaDispatcher) : RecyclerView.ViewHolder(binding.root) {
    var mode: PowerMode? = null

    init {
        binding.root.setOnClickListener { mode?.let { listener.invoke(it) } }
    }
}
