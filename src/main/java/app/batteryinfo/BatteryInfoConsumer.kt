/*
 * Applies a value delivered to BatteryInfoScreen, chosen by type: 0 submits an item list to the
 * screen's adapter, 1 renders a ChargeInfo into the view binding, and any other type saves a new
 * battery capacity and republishes a re-read status. Each branch casts the value, so a caller must
 * pass the type that matches its data.
 */
package app.batteryinfo

import battery.BatteryMode
import battery.BatteryItem
import battery.ChargeInfo
import app.battery4.BatteryMonitor
import app.battery.ui.BatteryAdapter
import app.util3.AppUtils
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.battery_info.BatteryInfoScreen
import app.util.PrefsHelper

class BatteryInfoConsumer(val screen: BatteryInfoScreen, val type: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                (screen.adapterLazy.value as BatteryAdapter).submitList(value as List<BatteryItem>)
            }
            1 -> {
                val status = value as ChargeInfo
                // binding!! throws if the view does not exist yet or is already gone, so type 1
                // may only run while the screen's view is alive.
                val binding = screen.binding!!
                // The three text-and-icon pairs show the same ChargeInfo under different modes:
                // statusText and statusIcon use Normal, footerText and closeIcon use Continuous,
                // and titleText and arrowIcon use Trickle.
                val browserRemainingTimeTxt = binding.statusText
                com.bumptech.glide.setChargingModeText(browserRemainingTimeTxt, status, BatteryMode.Normal)
                com.bumptech.glide.setTitleColor(browserRemainingTimeTxt, status, BatteryMode.Normal)
                val watchingTimeTxt = binding.footerText
                com.bumptech.glide.setChargingModeText(watchingTimeTxt, status, BatteryMode.Continuous)
                com.bumptech.glide.setTitleColor(watchingTimeTxt, status, BatteryMode.Continuous)
                val callingTimeTxt = binding.titleText
                com.bumptech.glide.setChargingModeText(callingTimeTxt, status, BatteryMode.Trickle)
                com.bumptech.glide.setTitleColor(callingTimeTxt, status, BatteryMode.Trickle)
                binding.statusIcon.setImageResource(with(AppUtils) { status.getBatteryChargingIcon(BatteryMode.Normal) })
                binding.closeIcon.setImageResource(with(AppUtils) { status.getBatteryChargingIcon(BatteryMode.Continuous) })
                binding.arrowIcon.setImageResource(with(AppUtils) { status.getBatteryChargingIcon(BatteryMode.Trickle) })
                screen.binding!!.batteryView.setPercent(status.level)
            }
            else -> {
                val capacity = value as Int
                val monitor = screen.viewModel.repository as BatteryMonitor
                // apply() writes the preference asynchronously, so the stored value may lag
                // briefly behind the monitor field set next.
                PrefsHelper.sharedPreferences.edit().putInt("PREF_BATTERY_CAPACITY", capacity).apply()
                monitor.batteryCapacity = capacity
                // The status is re-read only after the capacity is set. If no battery intent is
                // read, lastStatus becomes null and nothing is sent. trySend does not suspend, and
                // its result is ignored.
                monitor.lastStatus = monitor.readBatteryIntent()?.let { monitor.readStatus(it) }
                monitor.lastStatus?.let { monitor.statusChannel.trySend(it) }
            }
        }
    }


}
