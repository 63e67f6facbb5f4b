/*
 * Observes Int counts and writes them as text to the floating view: kind 0 fills totalAppText, and
 * any other kind fills countAppText. Null text views are skipped, and a non-Int value fails the
 * cast.
 */
package app.memory

import androidx.lifecycle.Observer
import com.example.antivirus.applock.clean.functions.processmonitor.screens.ResolvingMemoryFloatingView

class CounterTextUpdater(
    private val view: ResolvingMemoryFloatingView,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(oValue: Any?) {
        when (kind) {
            0 -> {
                val countApp = oValue as Int
                view.totalAppText?.setText(countApp.toString())
            }

            else -> {
                val countApp = oValue as Int
                view.countAppText?.setText(countApp.toString())
            }
        }
    }
}
