package app.coroutine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callback2.ConfirmResult
import app.callback2.ValueListener
import app.databinding.PinBindingBase
import app.databinding.PinLockBinding
import app.lockui.BaseLockFragment
import com.eliteantivirus.booster.applock.R
import com.example.applocker.applockui.screens.ui.pin.PinLockListener

/**
 * The PIN pad of the lock screens. A full PIN goes to the parent screen's ValueListener; the parent
 * answers with [showResult].
 */
class PinConfirmScreen : BaseLockFragment(), PinLockListener {
    var binding: PinBindingBase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PinLockBinding(inflater.inflate(R.layout.applockui_pin_lock, container, false))
        this.binding = binding
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots)
        binding.pinLockView.setPinLockListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onComplete(pin: String) {
        (parentFragment as? ValueListener)?.onValue(pin)
    }

    override fun onEmpty() {}

    override fun onPinChange(pinLength: Int, intermediatePin: String) {}

    /** Clears the pad after a wrong PIN or the first entry of a new one. */
    fun showResult(result: ConfirmResult) {
        if (result != ConfirmResult.TRUE) {
            binding?.pinLockView?.resetPinLockView()
        }
    }
}
