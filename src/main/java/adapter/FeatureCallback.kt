package adapter

import app.base.NavigationAction

/** What runs once a home feature's lock check has passed; kind 0 opens the app lock. */
class FeatureCallback(private val fragment: HomeFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.runWithDebounce(NavigationAction(17, fragment))
        }
    }
}
