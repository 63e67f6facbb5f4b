package app.coroutine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callback2.ValueListener
import app.databinding.PatternBindingBase
import app.databinding.PatternLockBinding
import app.lockui.BaseLockFragment
import app.patternlock.PatternCell
import app.patternlock.PatternListener
import com.eliteantivirus.booster.applock.R
import com.example.applocker.applockui.screens.ui.pattern.PatternDotLockView

/**
 * The pattern pad of the lock screens. A drawn pattern goes to the parent screen's ValueListener
 * as its dots' numbers, e.g. "0125"; the parent answers with [showResult].
 */
class ListConfig : BaseLockFragment(), PatternListener {
    var binding: PatternBindingBase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PatternLockBinding(inflater.inflate(R.layout.applockui_pattern_lock, container, false))
        this.binding = binding
        binding.patternLockView.setInStealthMode(!requireArguments().getBoolean("IS_PATTERN_VISIBLE", true))
        binding.patternLockView.addPatternLockListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onComplete(pattern: List<PatternCell>) {
        val value = pattern.joinToString("") { (it.row * PatternDotLockView.dotCount + it.column).toString() }
        (parentFragment as? ValueListener)?.onValue(value)
    }

    /** Marks the drawn pattern right or wrong; a right one is cleared for the next entry. */
    fun showResult(correct: Boolean) {
        val view = binding?.patternLockView ?: return
        if (correct) {
            view.setViewMode(PatternDotLockView.CORRECT)
            view.postDelayed({ binding?.patternLockView?.clearPattern() }, CLEAR_DELAY)
        } else {
            view.setViewMode(PatternDotLockView.WRONG)
        }
    }

    companion object {
        const val CLEAR_DELAY = 300L
    }
}
