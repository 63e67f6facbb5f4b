package ads

import androidx.fragment.app.FragmentActivity
import app.looping.AdsLoader

/*
 * Full-screen ads shown before an action goes on. The activity's ad loader picks the network
 * through its own mediation, so the three entry points differ only in the network the caller asks
 * for first; [onDone] runs once the ad is closed, or at once when no ad can be shown.
 * [placement] is the caller's ad slot (1: the interstitial before a screen); all slots share the
 * loader's full-screen interval.
 */

fun FragmentActivity.showAD(onDone: () -> Unit, placement: Int) = showFullScreen(this, onDone)

fun FragmentActivity.ADAdmob(onDone: () -> Unit, placement: Int) = showFullScreen(this, onDone)

fun FragmentActivity.ADIronSource(onDone: () -> Unit, placement: Int) = showFullScreen(this, onDone)

private fun showFullScreen(activity: FragmentActivity, onDone: () -> Unit) =
    AdsLoader.showAd(activity, { if (!activity.isFinishing) onDone() }, {})
