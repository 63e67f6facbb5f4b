/*
 * Shows an editable battery capacity, prefilled with the given value, and passes a parsed integer
 * back through onCapacityConfirmed.
 */
package app.battery2

import android.content.Context
import android.view.View
import android.widget.Toast
import app.databinding2.BatteryCapacityDialogBinding
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.MyApplication

class BatteryCapacityDialog(
    private val context: Context,
    private val capacity: Int,
    private val onCapacityConfirmed: (Int) -> Unit
) : BaseDialog(context, R.style.BatteryDialogTheme) {
    lateinit var binding: BatteryCapacityDialogBinding

    override fun inflateLayout() {
        binding = BatteryCapacityDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * This runs after BaseDialog has called inflateLayout, so binding is already initialized; only
     * hintText and cancelText get this dialog as their click listener.
     */
    override fun setupViews() = binding.run {
        capacityEdt.setText(capacity.toString())
        hintText.setOnClickListener(this@BatteryCapacityDialog)
        cancelText.setOnClickListener(this@BatteryCapacityDialog)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Tapping hintText closes the dialog without reporting any value.
            binding.hintText.id -> dismiss()
            binding.cancelText.id -> {
                val capacityEdt = binding.capacityEdt
                // Any parse failure, such as empty text, a non-number or a value beyond Int range,
                // maps to UNSET; an entered -1 is therefore handled the same way.
                val capacity = try {
                    capacityEdt.text.toString().toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    UNSET
                }
                when {
                    // Only a valid value reaches the callback and closes the dialog; otherwise a
                    // toast is shown and the dialog stays open for correction.
                    capacity != UNSET -> {
                        onCapacityConfirmed(capacity)
                        dismiss()
                    }
                    else -> Toast.makeText(MyApplication.instance, R.string.capacity_not_valid, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        private const val UNSET = -1
    }
}
