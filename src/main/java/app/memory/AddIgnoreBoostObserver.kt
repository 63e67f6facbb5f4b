/*
 * Applies a value to AddIgnoreBoostScreen in one of three ways chosen by kind: kind 0 submits a
 * list to the adapter, kind 1 enables the title only for a non-empty list, and any other kind
 * treats the value as a busy flag.
 */
package app.memory

import android.view.View
import com.example.antivirus.applock.clean.functions.processmonitor.screens.AddIgnoreBoostScreen

class AddIgnoreBoostObserver(
    val screen: AddIgnoreBoostScreen,
    val kind: Int
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                screen.adapter.submitList(value as List<Any?>?)
            }

            1 -> {
                val list = value as List<*>
                screen.binding!!.mTitleView.isEnabled = list.isNotEmpty()
            }

            else -> {
                val isProcessing = value as Boolean
                // True hides the title behind the action view and starts progressAnimation; when
                // progressAnimation is null, only that step is skipped.
                if (isProcessing) {
                    screen.binding!!.mTitleView.visibility = View.INVISIBLE
                    screen.binding!!.mActionView.visibility = View.VISIBLE
                    screen.progressAnimation?.start()
                } else {
                    screen.binding!!.mTitleView.visibility = View.VISIBLE
                    screen.binding!!.mActionView.visibility = View.INVISIBLE
                    screen.progressAnimation?.stop()
                }
            }
        }
    }
}
