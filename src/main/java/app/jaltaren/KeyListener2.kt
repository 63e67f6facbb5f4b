/*
 * Handles key events for one of two kinds of target. For kind 0 the target is treated as
 * MidaFenMainScreen, and an Enter press submits the EditText's text as a search. Any other kind
 * casts the target to N6 and returns the result of N6.a. A target of the wrong type makes the cast
 * throw ClassCastException.
 */
package app.jaltaren

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.example.antivirus.applock.clean.functions.midafen.screen.MidaFenMainScreen
import com.inmobi.media.N6
import kp.p_2

class KeyListener2(
    private val target: Any,
    private val kind: Int
) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        return when (kind) {
            0 -> {
                var consumed = false
                val screen = target as MidaFenMainScreen
                // Only the key-down Enter on an EditText is consumed. Key-up and all other keys
                // return false, so the view's default handling still runs.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER && v is EditText) {
                    screen.getViewModel().search(v.text.toString())
                    screen.getViewModel().searchSuggestions.k(p_2.a)
                    consumed = true
                }
                consumed
            }
            else -> {
                N6.a(target as N6, v, keyCode, event)
            }
        }
    }
}
