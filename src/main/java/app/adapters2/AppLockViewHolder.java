/*
 * Binds one schedule entry to a switch row: the delete icon shows only when the item is flagged
 * for deletion, the time text is green when the schedule is enabled and gray otherwise, and the
 * switch mirrors the enabled state. New listeners for the switch and the icon are attached on
 * every bind, each holding the adapter, this holder and the item.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelpers;
import app.databinding2.SwitchSettingBinding2;
import app.schedule.ScheduleItem;
import app.schedule.ScheduleScanItemRecyclerView;

import com.applovin.impl.u9_2;
import com.eliteantivirus.booster.applock.R;

import l0.q_2;

import java.util.Locale;

public final class AppLockViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final MultiTypeListAdapter adapter;
    public final SwitchSettingBinding2 binding;

    public AppLockViewHolder(MultiTypeListAdapter adapter, SwitchSettingBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(ScheduleScanItemRecyclerView item) {
        if (item.isDelete) {
            // 0 is View.VISIBLE; the 8 below is View.GONE, so a hidden icon takes no space in the
            // row.
            this.binding.iconImage.setVisibility(0);
        } else {
            this.binding.iconImage.setVisibility(8);
        }
        ScheduleItem scheduleItem = item.scheduleItem;
        if (scheduleItem.enabled) {
            this.binding.descriptionText.setTextColor(q_2.b(this.adapter.getContext().getResources(), R.color.colorTextGreen));
        } else {
            this.binding.descriptionText.setTextColor(q_2.b(this.adapter.getContext().getResources(), R.color.colorTextGray));
        }
        // The old listener is removed first because setChecked fires it when the state changes,
        // which would report a recycled row's data as a user toggle.
        this.binding.toggleSwitch.setOnCheckedChangeListener(null);
        this.binding.toggleSwitch.setChecked(scheduleItem.enabled);
        String timeString = AdHelpers.formatLocalized(new Object[]{scheduleItem.hour, scheduleItem.minute}, 2, Locale.ENGLISH, "%02d:%02d", "format(...)");
        this.binding.descriptionText.setText(timeString);
        ScheduleCheckListener scheduleCheckListener = new ScheduleCheckListener(item, this, this.adapter, 0);
        this.binding.toggleSwitch.setOnCheckedChangeListener(scheduleCheckListener);
        u9_2 scheduleItemClickListener = new u9_2(this.adapter, this, item, 1);
        this.binding.iconImage.setOnClickListener(scheduleItemClickListener);
    }
}
