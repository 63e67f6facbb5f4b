/*
 * Starts the address bar animation (type 0) and the search bar animation (type 1) when the
 * attached view gains or loses focus. Each branch cancels screen.animator and stores the new one
 * there, so a new animation from this class replaces the previous one rather than overlapping it.
 * Per-frame work is done by listeners taken from the screen, and each direction attaches a
 * different lifecycle listener. The keyboard is hidden only when focus is lost.
 */
package app.jaltaren

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.example.antivirus.applock.clean.functions.midafen.screen.MidaFenMainScreen

/**
 * Listener de cambio de foco para el address bar y la barra de búsqueda.
 */
class FocusChangeListener(
    private val screen: MidaFenMainScreen,
    private val type: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (type) {
            0 -> {
                // dismissListener serves as the per-frame update listener in both directions.
                val dismissListener = screen.dismissListener
                if (hasFocus) {
                    screen.animator?.cancel()
                    // 12dp en píxeles
                    val animator = ValueAnimator.ofFloat(screen.binding.relativeLayout3.top.toFloat(), screen.requireContext().resources.displayMetrics.densityDpi.toFloat() / 160 * 12.0f).apply {
                        duration = 300L
                        addUpdateListener(dismissListener)
                        // bookmarkClickListener gets this animation's lifecycle callbacks; focus
                        // loss attaches historyClickListener instead.
                        addListener(screen.bookmarkClickListener)
                    }
                    screen.animator = animator
                    animator.start()
                } else {
                    screen.animator?.cancel()
                    // Focus loss starts from the current y, so a gain animation cancelled partway
                    // reverses from where it stopped, back to top.
                    val animator = ValueAnimator.ofFloat(screen.binding.relativeLayout3.y, screen.binding.relativeLayout3.top.toFloat()).apply {
                        duration = 300L
                        addUpdateListener(dismissListener)
                        addListener(screen.historyClickListener)
                    }
                    screen.animator = animator
                    animator.start()
                    ((v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0))
                }
            }
            else -> {
                // closeListener is the per-frame update listener for both search bar directions.
                val closeListener = screen.closeListener
                if (!hasFocus) {
                    ((v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0))
                    // Vuelve a emitir el valor actual para notificar a los observadores
                    val pageSearchState = screen.getViewModel().pageSearchState
                    pageSearchState.k(pageSearchState.d())
                    screen.animator?.cancel()
                    // 16dp en píxeles
                    val animator = ValueAnimator.ofFloat(screen.requireContext().resources.displayMetrics.densityDpi.toFloat() / 160 * 16.0f, screen.binding.imgThree.width.toFloat()).apply {
                        duration = 200L
                        addUpdateListener(closeListener)
                        addListener(screen.searchClearListener)
                    }
                    screen.animator = animator
                    animator.start()
                    // rvFiles is made INVISIBLE only here; the focus-gain branch does not change
                    // its visibility.
                    screen.binding.rvFiles.visibility = View.INVISIBLE
                } else {
                    screen.animator?.cancel()
                    // Focus gain runs the reverse path, from imgThree's width to 16dp.
                    val animator = ValueAnimator.ofFloat(screen.binding.imgThree.width.toFloat(), screen.requireContext().resources.displayMetrics.densityDpi.toFloat() / 160 * 16.0f).apply {
                        duration = 200L
                        addUpdateListener(closeListener)
                        // Focus gain attaches urlClearListener, while focus loss attaches
                        // searchClearListener.
                        addListener(screen.urlClearListener)
                    }
                    screen.animator = animator
                    animator.start()
                }
            }
        }
    }
}
