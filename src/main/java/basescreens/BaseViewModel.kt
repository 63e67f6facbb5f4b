package basescreens

import android.os.Bundle
import app.base.BaseFragment2

/** A BaseFragment2 screen that may replace the default shared-element transitions. */
abstract class BaseViewModel : BaseFragment2() {
    /** Called from onCreate after the default transitions are set. */
    open fun setupTransitions() {}

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        setupTransitions()
    }
}
