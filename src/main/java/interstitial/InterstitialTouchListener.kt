package interstitial

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touches on an in-house video ad's views: [kind] 0 treats a touch as a tap on the ad; any other
 * kind restarts the image pager's auto-scroll so it does not turn the page under the finger.
 * Returns false, so the view handles the event too.
 */
class InterstitialTouchListener(private val ad: InHouseVideoAd, val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (kind == 0) {
            if (event?.actionMasked == MotionEvent.ACTION_UP) ad.onAdClicked()
        } else {
            ad.pager.stopAutoScroll()
            ad.pager.resumeAutoScroll()
        }
        return false
    }
}
