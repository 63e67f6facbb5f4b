/*
 * Receives ad load callbacks and shows the result inside this frame. On success it inflates an
 * icon-only layout, has the AdRenderer bind the icon and call-to-action button into it, fills the
 * frame with the rendered view and sets the icon swinging. On failure it clears whatever was
 * shown. The loaded object must be an AdRenderer, or the cast throws.
 */
package ads.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.FrameLayout
import com.eliteantivirus.booster.applock.R
import com.garterix.ads.mediation.adapter.ui.MediaView
import networkad.AdRenderer
import listener.AdLoadListener
import app.db.tasks.AdError2
import ads.layout.NativeAd2

class NativeAdView(context: Context) : FrameLayout(context), AdLoadListener<Any> {

    override fun onAdLoaded(ad: Any) {
        val adRenderer = ad as AdRenderer
        val view = LayoutInflater.from(context).inflate(R.layout.native_only_icon, null)
        val materialButton = view.findViewById<Button>(R.id.native_call_to_action)
        val icon = view.findViewById<MediaView>(R.id.native_icon)
        // Passes only the inflated root, the icon and the button; the other constructor arguments
        // are null.
        val adView = adRenderer.render(NativeAd2(view, null, null, icon, null, materialButton, null))

        // Add the ad view to the native ad view container
        addView(adView, LayoutParams(-1, -1).apply { gravity = Gravity.CENTER })

        // Start a back-and-forth rotation on the ad icon
        val nativeAdIcon = adView!!.findViewById<View>(R.id.native_icon)
        // Pivots on the icon's centre between -10 and +10 degrees. Each 250 ms sweep reverses
        // forever, so one full swing back and forth takes 500 ms.
        val rotateAnimation = RotateAnimation(
            -10.0f, 10.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
            duration = 250L
        }
        // Posted so the animation starts after the current callback returns rather than inside it.
        nativeAdIcon.post { nativeAdIcon.startAnimation(rotateAnimation) }
    }

    override fun onAdFailedToLoad(error: AdError2) {
        // A failed load leaves the frame empty, even if an earlier ad was showing.
        removeAllViews()
    }

    companion object {
        const val NONE = 0
    }
}
