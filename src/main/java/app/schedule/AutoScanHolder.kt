package app.schedule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.MultiTypeListAdapter
import app.adapters2.ScheduleCheckListener
import app.databinding2.SwitchBinding
import app.schedule.ScheduleScanItemRecyclerView as ScheduleScanItem
import app.res.ResourceColors
import com.applovin.impl.u9_2
import com.eliteantivirus.booster.applock.R
import java.util.Locale

/** Row holder of the auto-scan schedule list: time, enabled switch and, in edit mode, a delete icon. */
class AutoScanHolder(
    @JvmField val adapter: MultiTypeListAdapter,
    @JvmField val binding: SwitchBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ScheduleScanItem) {
        binding.iconView.visibility = if (item.isDelete) View.VISIBLE else View.GONE
        val schedule = item.scheduleItem
        val color = if (schedule.enabled) R.color.colorTextGreen else R.color.colorTextGray
        binding.labelView.setTextColor(ResourceColors.getColor(adapter.context.resources, color))
        // The old listener goes first, so setting the state of a recycled row starts no work.
        binding.switchView.setOnCheckedChangeListener(null)
        binding.switchView.isChecked = schedule.enabled
        binding.labelView.text = String.format(Locale.ENGLISH, "%02d:%02d", schedule.hour, schedule.minute)
        binding.switchView.setOnCheckedChangeListener(ScheduleCheckListener(item, this, adapter, 1))
        binding.iconView.setOnClickListener(u9_2(adapter, this, item, 0))
    }
}
