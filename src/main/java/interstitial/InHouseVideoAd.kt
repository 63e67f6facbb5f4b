package interstitial

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.garterix.inhouse.ui.image_slider.custom.ViewPagerCustomScroll
import com.garterix.inhouse.youtubeplayer.YoutubeWebView
import parcel.AdData

/**
 * What the player callbacks (callbacks.MultiCallback) need from an in-house video ad, full screen
 * or inline: its views, the ad, the screen it is shown in, and the tap that opens the ad. When the
 * video fails, the ad's images are shown in [pager] instead.
 */
interface InHouseVideoAd {
    val activity: AppCompatActivity
    val adData: AdData
    var videoView: YoutubeWebView?
    val soundButton: ImageView?
    val thumbnailView: View?
    val endOverlay: View?
    val pager: ViewPagerCustomScroll

    /** Opens the ad's link, as a tap on the ad does. */
    fun onAdClicked()
}
