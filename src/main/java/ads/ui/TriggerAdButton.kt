/*
 * A clickable frame that shows an animated icon and, when tapped, shows the trigger ad held by
 * AdRegistry behind a loading dialog. It registers an icon callback with IapLauncher under its own
 * view id at construction and again on every attach, and it removes that id from the registry's
 * viewUpdateCallbacks on detach. Each click logs an analytics event tagged with the name set
 * through setScreenUseName, then reorders the ad's queue before showing it.
 */
package ads.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.analytics.AnalyticsEventLogger
import app.bundle.BundleWrapper
import analytics.Analytics
import app.ads.dialog.LoadingAdDialog
import ads.trigger.AdEventListener
import com.eliteantivirus.booster.applock.R
import java.lang.ref.WeakReference
import java.util.ArrayList
import iap.IapLauncher
import ads.manager.AdRegistry
import kotlin.math.roundToInt

class TriggerAdButton(context: Context) : FrameLayout(context), View.OnClickListener {

    /**
     * Read on every access, so a click uses whatever the registry holds at that moment.
     */
    private val triggerAd: AdEventListener?
        get() = AdRegistry.instance.triggerAd
    /**
     * Generated once and then kept, so init, onAttachedToWindow and onDetachedFromWindow all use
     * the same id.
     */
    private val viewId: Int by lazy { View.generateViewId() }
    private var screenUseName: String = ""

    init {
        IapLauncher.registerViewCallback(viewId, IntDispatchLambda(this, 1))

        setBackgroundResource(R.drawable.ripple_button_bg)
        setOnClickListener(this)
    }

    fun addAnimatedIcon(@DrawableRes iconRes: Int) {
        // Clears the previous icon so only one image is ever shown.
        removeAllViews()

        val iconView = ImageView(context).apply {
            // 30 dp in pixels; for example, density 2.75 gives 82.5, which rounds to 83.
            val px = (30 * context.resources.displayMetrics.density).roundToInt()
            val layoutParams = LayoutParams(px, px).apply {
                gravity = Gravity.CENTER
            }
            id = View.generateViewId()
            this.layoutParams = layoutParams
            // Only an AnimationDrawable background is started; any other drawable stays still.
            setBackgroundResource(iconRes)
            (background as? AnimationDrawable)?.start()
        }

        addView(iconView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        IapLauncher.registerViewCallback(viewId, IntDispatchLambda(this, 0))
    }

    override fun onClick(v: View?) {
        val context = v?.context ?: return
        // Unwraps the click's context; the click is ignored when no Activity is found.
        val activity = findActivity(context) ?: return

        // Log analytics event
        Analytics.logEvent("trigger_ads_clicked", AnalyticsEventLogger(screenUseName, 0))

        // Show ad
        triggerAd?.let { ad ->
            ad.activityRef = WeakReference(activity)
            ad.prepare()
            // Rotate the queue so it starts at the ad that was next in line
            ad.rotatedAds = if (ad.rotatedAds.isNullOrEmpty()) {
                // On the first click the queue is a copy of ads in their original order.
                ArrayList(ad.ads)
            } else {
                // Example: ads [A,B,C] with rotatedAds starting at B gives index 1, so i runs from
                // 1 to 3 and the modulo yields [B,C,A].
                val firstAd = ad.rotatedAds!![0]
                val firstAdIndex = ad.ads.indexOf(firstAd)
                // The old list is replaced only after firstAd has been read from it.
                ad.rotatedAds = ArrayList()
                for (i in firstAdIndex until ad.ads.size + firstAdIndex) {
                    ad.rotatedAds!!.add(ad.ads[i % ad.ads.size])
                }
                ad.rotatedAds!!
            }

            // Declared outside the try so the catch can dismiss a dialog that was already shown.
            var dialog: LoadingAdDialog? = null
            try {
                dialog = LoadingAdDialog(activity, ad.dialogTheme)
                dialog.show()
                // Stored on the ad before showAd runs.
                ad.dialog = dialog
                Unit.also { ad.showAd(activity) }
            } catch (e: Exception) {
                Log.e("TriggerAdButton", "Failed to show trigger ad", e)
                // runCatching stops a failing dismiss from throwing out of the click handler.
                runCatching { dialog?.dismiss() }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        with(AdRegistry.instance) {
            val vid = viewId
            val callbacks = viewUpdateCallbacks
            if (callbacks.containsKey(vid)) {
                callbacks.remove(vid)
            }
        }
    }

    fun setScreenUseName(destination: String) {
        screenUseName = destination
    }

    companion object {
        /**
         * Recurses through ContextWrapper base contexts until it reaches an Activity. It returns
         * null once it reaches a context that is neither an Activity nor a wrapper.
         */
        @JvmStatic
        fun findActivity(context: Context): Activity? {
            return when (context) {
                is Activity -> context
                is ContextWrapper -> findActivity(context.baseContext)
                else -> null
            }
        }
    }
}
