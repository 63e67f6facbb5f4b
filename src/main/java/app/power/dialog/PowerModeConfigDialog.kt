/*
 * Shows a read-only summary of the settings a power mode sets and lets the user apply that mode.
 * setupViews reads the lateinit binding, so inflateLayout must have run first. setupViews converts
 * the mode with toConfig, turns each setting into a title and value row, and submits the rows to
 * the adapter. A tap on the title view passes the mode to onApply and closes the dialog. A tap on
 * the icon view only closes it.
 */
package app.power.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.battery2.BaseDialog
import app.databinding2.AppCompatListBinding
import app.model.PowerConfigItem
import app.powerconfig.PowerMode
import power.toConfig
import app.powersaver.adapter.PowerModeConfigAdapter
import app.util3.AppUtils
import com.bumptech.glide.getPowerModeIcon
import com.bumptech.glide.getPowerModeTitle
import com.eliteantivirus.booster.applock.R
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class PowerModeConfigDialog(
    private val context: Context,
    private val powerModeConfig: PowerMode,
    private val onApply: (PowerMode) -> Unit
) : BaseDialog(context, R.style.BatteryDialogTheme) {

    /**
     * Reading this before inflateLayout throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AppCompatListBinding
    /** Created on first access in setupViews; rows are told apart by their setting name. */
    private val adapterLazy = lazy {
        PowerModeConfigAdapter(object : DiffUtil.ItemCallback<PowerConfigItem>() {
            // Rows are matched by title, so two rows with the same title would be treated as one
            // item. Contents are compared with equals.
            override fun areItemsTheSame(oldItem: PowerConfigItem, newItem: PowerConfigItem) = oldItem.title == newItem.title
            override fun areContentsTheSame(oldItem: PowerConfigItem, newItem: PowerConfigItem) = oldItem == newItem
        })
    }

    override fun inflateLayout() {
        binding = AppCompatListBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
    }

    override fun setupViews() {
        binding.apply {
            // The config is derived again each time setupViews runs, so the rows always reflect
            // the mode passed in.
            val config = powerModeConfig.toConfig(context)
            val items = listOf(
                context.run {
                    PowerConfigItem(
                        getString(R.string.brightness), String.format(
                            getString(R.string.percent_format),
                            (max(min(config.brightness(), 1.0f), 0.0f) * 100).roundToInt()
                        )
                    )
                },
                context.run {
                    PowerConfigItem(
                        getString(R.string.screen_timeout),
                        AppUtils.formatDurationReadable(config.screenTimeout())
                    )
                },
                context.run { PowerConfigItem(getString(R.string.wifi), stateLabel(config.wifi)) },
                context.run {
                    PowerConfigItem(
                        getString(R.string.bluetooth),
                        stateLabel(config.bluetooth)
                    )
                },
                context.run {
                    PowerConfigItem(
                        getString(R.string.auto_sync),
                        stateLabel(config.autoSync)
                    )
                },
                context.run { PowerConfigItem(getString(R.string.sound), stateLabel(config.sound())) },
                context.run {
                    PowerConfigItem(
                        getString(R.string.vibration),
                        stateLabel(config.vibration())
                    )
                },
                context.run {
                    PowerConfigItem(
                        getString(R.string.touch_vibration),
                        stateLabel(config.touchVibration())
                    )
                },
                context.run {
                    PowerConfigItem(
                        getString(R.string.touch_sounds),
                        stateLabel(config.touchSounds())
                    )
                }
            )
            // The adapter is attached before submitList, so the rows can bind as soon as the list
            // arrives.
            listView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = adapterLazy.value
            }
            adapterLazy.value.submitList(items)
            thumbView.setImageResource(getPowerModeIcon(powerModeConfig))
            context.run { subtitleView.text = getString(getPowerModeTitle(powerModeConfig)) }
            // Makes this dialog the click listener for both views, which routes their taps to
            // onClick.
            AppUtils.setClickListenerAll(this@PowerModeConfigDialog, titleView, iconView)
        }

    }

    /**
     * Maps the three possible states to a label: true gives on, false gives off, and null gives no
     * change. In the rows, null marks a setting the mode leaves untouched.
     */
    private fun stateLabel(state: Boolean?): String {
        return context.getString(
            when (state) {
                true -> R.string.on
                false -> R.string.off
                null -> R.string.no_change
            }
        )
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so the tap is ignored. Taps on any
        // other view are ignored too.
        when (view?.id) {
            binding.titleView.id -> {
                // The callback runs while the dialog is still showing, and it receives the same
                // mode the dialog was built with.
                onApply(powerModeConfig)
                dismiss()
            }

            binding.iconView.id -> {
                dismiss()
            }
        }
    }
}
