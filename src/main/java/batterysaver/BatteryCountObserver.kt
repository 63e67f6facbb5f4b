package batterysaver

import androidx.lifecycle.Observer
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.ResolvingBatteryFloatingView
import cpuitems.CpuAppItem

/** Kind 0 shows how many apps the optimize run has stopped; any other kind adds the current app's icon to the row. */
class BatteryCountObserver(
    private val view: ResolvingBatteryFloatingView,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> view.countAppText?.text = (value as Int).toString()
            else -> {
                val item = value as CpuAppItem? ?: return
                val icon = runCatching { view.context.packageManager.getApplicationIcon(item.packageName) }.getOrNull()
                view.resolvingListView?.setIcon(icon)
            }
        }
    }
}
