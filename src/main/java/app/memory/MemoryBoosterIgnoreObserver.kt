/*
 * Updates MemoryBoosterIgnoreScreen from a value, chosen by kind: kind 0 submits a list to the
 * adapter, kind 1 is a busy flag that shows arrowView and runs progressAnimation, and any other
 * kind shows or hides recyclerView.
 */
package app.memory

import android.view.View
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterIgnoreScreen

class MemoryBoosterIgnoreObserver(
    val screen: MemoryBoosterIgnoreScreen,
    val kind: Int
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                screen.adapter.submitList(value as List<Any?>?)
            }

            1 -> {
                if (value as Boolean) {
                    screen.binding!!.arrowView.visibility = View.VISIBLE
                    screen.progressAnimation?.start()
                } else {
                    // INVISIBLE rather than GONE keeps the arrow's space in the layout, so nearby
                    // views do not shift when it hides.
                    screen.binding!!.arrowView.visibility = View.INVISIBLE
                    screen.progressAnimation?.stop()
                }
            }

            else -> {
                if (value as Boolean) {
                    screen.binding!!.recyclerView.visibility = View.VISIBLE
                } else {
                    screen.binding!!.recyclerView.visibility = View.INVISIBLE
                }
            }
        }
    }
}
