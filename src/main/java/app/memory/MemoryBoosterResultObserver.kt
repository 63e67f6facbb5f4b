/*
 * Reacts to values for MemoryBoosterResultScreen by kind: kind 0 submits the app list and closes
 * the resolving view when the list is empty, kind 1 closes it on true, kind 2 starts
 * resolveMemoryCoroutine on true, and other kinds enable mLabelView.
 */
package app.memory

import cpuitems.CpuAppItem

import androidx.lifecycle.g1_2
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterResultScreen

class MemoryBoosterResultObserver(
    val screen: MemoryBoosterResultScreen,
    val kind: Int
) : g1_2<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun d(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<Any?>
                screen.adapter?.submitList(list as List<CpuAppItem>)
                // An empty list leaves nothing to resolve, so the floating view is taken down.
                if (list.isEmpty()) {
                    screen.dismissResolvingView()
                }
            }

            1 -> {
                if (value as Boolean) {
                    screen.dismissResolvingView()
                }
            }

            2 -> {
                if (value as Boolean) {
                    uj.q_2.m(screen).e { screen.resolveMemoryCoroutine() }
                }
            }

            else -> {
                screen.binding!!.mLabelView.isEnabled = value as Boolean
            }
        }
    }
}
