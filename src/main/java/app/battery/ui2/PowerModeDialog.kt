/*
 * Lets the user pick a power mode from a vertical list that snaps one row into place at a time.
 * setupViews fills the list with every PowerMode in declaration order and scrolls toward
 * currentMode. onClick uses the same snap helper and layout manager to read the snapped row as the
 * user's choice. inflateLayout has to run before setupViews and onClick, because both read the
 * lateinit binding.
 */
package app.battery.ui2

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearSnapHelper
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.dialog.select_mode_dialog.ScaleLayoutManager
import app.powerconfig.PowerMode
import app.antivirus.activity.LambdaDispatcher
import app.battery2.BaseDialog
import app.databinding2.ListHeaderBase
import app.powersave.ModeChangeForwarder
import app.util3.AppUtils

class PowerModeDialog(
    context: Context,
    val currentMode: PowerMode,
    val onModeSelected: ModeChangeForwarder
) : BaseDialog(context, R.style.BatteryDialogTheme) {

    lateinit var binding: ListHeaderBase
    val adapter: Lazy<PowerModeAdapter> = lazy { PowerModeAdapter(LambdaDispatcher(this, 15)) }
    val snapHelper: LinearSnapHelper = LinearSnapHelper()
    val layoutManager: Lazy<ScaleLayoutManager> = lazy { ScaleLayoutManager(context) }

    override fun inflateLayout() {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.power_saver_mode_select_dialog, null, false)
        setContentView(binding.root)
    }

    override fun setupViews() {
        with(binding) {
            with(listView) {
                setHasFixedSize(true)
                layoutManager = this@PowerModeDialog.layoutManager.value
                adapter = this@PowerModeDialog.adapter.value
                // Padding is set in a posted block, after layout, when height is known, so the
                // first and last rows can reach the vertical center. For example, a height of 600
                // px and an item height of 100 px give 250 px of padding above and below.
                post {
                    val padding = height / 2 - (resources.getDimension(R.dimen.power_select_mode_item_height) / 2).toInt()
                    setPadding(0, padding, 0, padding)
                }
            }

            snapHelper.attachToRecyclerView(binding.listView)
            adapter.value.submitList(PowerMode.values().toList())

            // This index matches an adapter position because the list was submitted in the same
            // values() order.
            val selected = PowerMode.values().toList().indexOf(currentMode)
            listView.smoothScrollToPosition(selected)

            AppUtils.setClickListenerAll(this@PowerModeDialog, subtitleView, titleView, iconView)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.subtitleView.id -> {
                PowerMode.values().toList().let {
                    with(snapHelper.findSnapView(layoutManager.value)) {
                        // When no view is snapped, the index is -1, getOrNull returns null, and
                        // the dialog closes without calling onModeSelected.
                        val index = if (this == null) {
                            -1
                        } else {
                            layoutManager.value.getPosition(this)
                        }
                        val selection = it.getOrNull(index)
                        selection?.let(onModeSelected)
                        dismiss()
                    }
                }
            }
            binding.titleView.id, binding.iconView.id -> {
                dismiss()
            }
        }
    }
}
