package common

import gallery.ImageClickListener
import interstitial.InHouseVideoAd

/**
 * A tap on a page of an in-house video ad's image pager opens the ad. [kind] names the ad it was
 * made for (17: full screen, 22: inline, 23: banner); all open the ad the same way.
 */
class PageListener(private val ad: InHouseVideoAd, val kind: Int) : ImageClickListener {
    override fun onImageClick() {
        ad.onAdClicked()
    }
}
