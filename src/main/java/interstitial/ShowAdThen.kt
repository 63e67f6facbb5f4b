package interstitial

import androidx.activity.ComponentActivity
import app.welvevan.AdClosedListener
import app.welvevan.AdShowTask

/**
 * Shows the interstitial of [adUnitId] before an action, then runs [next] once the ad is closed,
 * or at once when no ad can show ([forceShow] skips the wait since the last full-screen ad).
 */
fun ComponentActivity.showAdThen(adUnitId: String, forceShow: Boolean, next: () -> Unit) {
    AdShowTask(this, AdClosedListener { next() }, adUnitId, forceShow, false).invoke()
}
