package listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.example.antivirus.applock.clean.functions.midafen.screen.MidaFenMainScreen

/**
 * Text of the private browser's bars: [kind] 1 the home search bar (its text is kept as the
 * page search state), 0 the address bar. Each bar's clear icon shows only while it holds text.
 */
class ScreenTextWatcher(private val screen: MidaFenMainScreen, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        val clear = if (kind == 1) screen.binding.imgTwo else screen.binding.imgSix
        clear.visibility = if (text.isEmpty()) View.INVISIBLE else View.VISIBLE
        if (kind == 1) screen.getViewModel().pageSearchState.k(text)
    }
}
