package app.tallalia

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Runs [action] once this fragment has a view: at once when it already has one, otherwise when
 * its view lifecycle owner first appears.
 */
fun Fragment.runWhenViewReady(action: () -> Unit) {
    if (view != null) {
        action()
        return
    }
    viewLifecycleOwnerLiveData.observe(this, object : Observer<LifecycleOwner?> {
        override fun onChanged(value: LifecycleOwner?) {
            if (value == null) return
            viewLifecycleOwnerLiveData.removeObserver(this)
            action()
        }
    })
}
