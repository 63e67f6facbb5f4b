/*
 * Routes many unrelated callback interfaces through one class. The constructor stores a target
 * object and a kind number. Each override casts target to the type it expects, and where several
 * uses share an interface it picks the behaviour by kind. Kind 6 serves a banner view and other
 * kinds a rewarded ad; kinds 7 and 8 drive two countdown screens, with other kinds going to a
 * video player screen; some methods ignore kind and rely only on the target's type. The secondary
 * constructors fix pairings such as preferences with kind 3 or a header array with kind 13, and a
 * target of another type fails the cast.
 */
package app.ads2

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.eliteantivirus.booster.applock.R
import com.google.android.gms.tasks.Task
import com.garterix.inhouse.ui.ScrollImage
import com.garterix.inhouse.ui.nativead.MediaView

import aderrors.AdErrorListener
import sorting.ListSorter
import toggle.ToggleListener
import playerstate.PlayerStateListener
import youtube.PlayerState
import ports.PortResolver
import server.ServerConfig
import protocol.ProtocolKind
import videoevents.VideoEventListener

import app.ads.AdHelpers
import parcel.AdData
import gallery.UrlPagerAdapter
import ads.screen.AdScreenActivity
import adscreen.InterstitialScreen
import ads.screen.ScreenTouchHandler
import ads.screen.VideoAdActivity
import bannerads.BannerAdView
import app.ads3.NativeAdLayout
import bannerview.BannerContentView
import bannerview.ImageBannerView
import bannerview.NormalBannerView
import utils.ContextUtils
import app.database.AppComponents
import rewarded.InHouseRewardedAd as ClipboardDao
import app.util2.AppHelper
import json.JsonConfig
import json.JsonEncoder
import player.VideoPlayerScreen
import rewarded.RewardedLoadCallback
import sink.EventSink
import web.HeaderList
import utils.ResultUtils

import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.Field
import java.util.Collections
import java.util.Comparator
import java.util.LinkedHashSet
import java.util.concurrent.TimeoutException

import routes.Route

import callbacks.ClickCallback

import settings.SettingsProvider

class MultiCallback(val target: Any?, var kind: Int) :
    AdErrorListener, ListSorter, ToggleListener, PlayerStateListener, PortResolver, VideoEventListener {

    /**
     * An empty set that keeps insertion order, with kind 15; removeRoute takes entries out of it.
     */
    constructor() : this(LinkedHashSet<Any?>(), 15)

    constructor(headers: HeaderList, mode: Int) : this(headers)

    /**
     * Flattens names and values into one array of alternating entries, so toString under kind 13
     * can print them as pairs.
     */
    constructor(headers: HeaderList) : this(headers.namesAndValues.toTypedArray(), 13)

    /**
     * Opens a fixed preferences file in private mode (0) and then runs the restore check, which
     * needs target already set to those preferences.
     */
    constructor(context: Context) : this(context.getSharedPreferences("com.google.android.gms.appid", 0), 3) {
        clearIfRestored(context)
    }

    constructor(config: ServerConfig) : this(config, 12)

    override fun onMuteChanged(isMuted: Boolean) {
        // When muted the inactive sound icon is shown, and when not muted the active one; nothing
        // changes if the volume button is null.
        val adDetailDialog = target as VideoAdActivity
        // Use property access + safe call.
        adDetailDialog.volumeButton?.setImageResource(
            if (isMuted) R.drawable.inhouse_interstitial_sound_nonactive_icon
            else R.drawable.inhouse_interstitial_sound_active_icon
        )
    }

    override fun resolvePort(): Int {
        val portNumber: Int

        val theScheme = (target as ServerConfig).scheme

        // A kindOf result of 0 gives port 443 and 1 gives 80. Any other result throws an
        // AssertionError naming the scheme, so every scheme kind in use must have a branch here.
        when (ProtocolKind.kindOf(theScheme)) {
            0 -> {
                portNumber = 443
            }
            1 -> {
                portNumber = 80
            }
            else -> {
                throw AssertionError(com.ironsource.adapters.ironsource.a_2.C(theScheme) + " not handled")
            }
        }

        return portNumber
    }

    override fun onError(message: String) {
        // Kind 6 reports a banner failure to the banner's listener, if it has one. Every other
        // kind treats target as a ClipboardDao and reports through its callback cast to
        // RewardedLoadCallback.
        when (kind) {
            6 -> {
                (target as BannerAdView).adListener?.onAdFailed("Banner load Ad error $message")
            }
            else -> {
                val rewardedAdInstance = target as ClipboardDao
                AdHelpers.reportError(
                    com.ironsource.adapters.ironsource.a_2.f("RewardedAd load data from server receive error :", message),
                    rewardedAdInstance.callback as RewardedLoadCallback
                )
            }
        }
    }

    override fun onLoaded(videoAds: List<Any?>) {
        when (kind) {
            6 -> {
                // Expects at least one element and uses only the first. The listener hears of the
                // load before the new ad data is stored and before the old content view is
                // released.
                val bannerAdView = target as BannerAdView
                bannerAdView.adListener?.onAdLoaded()
                bannerAdView.adData = videoAds[0] as AdData
                bannerAdView.contentView?.release()

                val bannerPlacement = bannerAdView.layoutType
                val viewContext = bannerAdView.context
                val adData = bannerAdView.adData
                val adSize = bannerAdView.adSize

                val ba: BannerContentView
                // IMAGE layouts get an image banner with a scrolling image strip; any other layout
                // gets a normal banner.
                if (bannerPlacement == NativeAdLayout.IMAGE) {
                    val imageBanner = ImageBannerView(viewContext, adData, adSize, bannerAdView)
                    ba = imageBanner
                    // Inflating into ba attaches the layout's views to it, so the findViewById
                    // calls below search that layout.
                    View.inflate(ba.context, R.layout.inhouse_banner_image_view, ba)
                    val iconView = ba.findViewById<ImageView>(com.ironsource.sdk.mediation.R.id.iv_app_icon)
                    ba.setIconSize(iconView)
                    val ctaView = ba.findViewById<TextView>(R.id.call_to_action_txt)
                    val rateView = ba.findViewById<TextView>(R.id.rate_txt)
                    val titleView = ba.findViewById<TextView>(R.id.app_title_txt)
                    val policyView = ba.findViewById<View>(R.id.policy_btn)
                    val ad = ba.ad
                    ResultUtils.loadImage(ad.iconUrl, iconView)
                    if (titleView != null) {
                        titleView.text = ad.title
                    }
                    val rating = ad.rating.toString()
                    if (rateView != null) {
                        rateView.text = rating
                    }
                    if (ctaView != null) {
                        ctaView.text = ad.callToAction
                    }
                    val views = arrayOf<View?>(ctaView, policyView)
                    for (view in views) {
                        // The call-to-action and policy views send their clicks to the banner
                        // object; the whole banner's own click listener is set on the next line.
                        view?.setOnClickListener(imageBanner)
                    }
                    ba.setOnClickListener(com.google.android.material.datepicker.l_2(ba, 9))
                    val scrollImage = ba.findViewById<ScrollImage>(R.id.iv_scroll)
                    imageBanner.scrollImage = scrollImage
                    // A scroll image, when the layout has one, is sized to the ad and given the
                    // ad's image URLs. It starts by posting its runnable to its handler, if that
                    // handler exists.
                    if (scrollImage != null) {
                        scrollImage.setSize(ba.adSize)
                        imageBanner.scrollImage.setImageUrls(ad.imageUrls)
                        val scroll = imageBanner.scrollImage
                        val scrollHandler = scroll.scrollHandler
                        scrollHandler?.post(scroll.scrollRunnable)
                    }
                } else {
                    val normalBanner = NormalBannerView(viewContext, adData, adSize, bannerAdView)
                    ba = normalBanner
                    // Heights above 150 use the layout with a media view: a height of 250 takes
                    // the media layout, and 50 takes the plain one.
                    val layoutId = if (ba.adSize.height > 150L) R.layout.inhouse_banner_normal_media_view
                    else R.layout.inhouse_banner_normal_view
                    View.inflate(ba.context, layoutId, ba)
                    val iconView = ba.findViewById<ImageView>(com.ironsource.sdk.mediation.R.id.iv_app_icon)
                    ba.setIconSize(iconView)
                    val ctaView = ba.findViewById<TextView>(R.id.call_to_action_txt)
                    val rateView = ba.findViewById<TextView>(R.id.rate_txt)
                    val titleView = ba.findViewById<TextView>(R.id.app_title_txt)
                    val policyView = ba.findViewById<View>(R.id.policy_btn)
                    val mediaView = ba.findViewById<MediaView>(R.id.normal_banner_media_view)
                    val ad = ba.ad
                    ResultUtils.loadImage(ad.iconUrl, iconView)
                    if (titleView != null) {
                        titleView.text = ad.title
                    }
                    val rating = ad.rating.toString()
                    if (rateView != null) {
                        rateView.text = rating
                    }
                    if (ctaView != null) {
                        ctaView.text = ad.callToAction
                    }
                    // The media view, if the layout has one, gets the whole ad.
                    mediaView?.setNativeAd(ad)
                    val views = arrayOf<View?>(ctaView, policyView)
                    for (view in views) {
                        view?.setOnClickListener(normalBanner)
                    }
                    ba.setOnClickListener(com.google.android.material.datepicker.l_2(ba, 10))
                }

                bannerAdView.contentView = ba

                // The impression is tracked once per banner view and only while the view is shown.
                // If the view is hidden now, the flag stays false, so a later load can still track
                // it.
                if (!bannerAdView.impressionLogged && bannerAdView.isShown) {
                    AppComponents.getInstance().trackImpression(bannerAdView.adData.trackingId)
                    bannerAdView.impressionLogged = true
                }

                bannerAdView.also {
                    // Old children are removed before the new content view is added, so only one
                    // banner shows.
                    it.removeAllViews()
                    it.addView(it.contentView)
                    it.refreshHandler?.let { handler ->
                        val refreshRunnable = it.refreshRunnable
                        // Removing the pending refresh first leaves a single queued refresh, which
                        // runs 45000 ms after this load.
                        handler.removeCallbacks(refreshRunnable)
                        handler.postDelayed(refreshRunnable, 45000L)
                    }
                }
            }
            else -> {
                // Only the first ad's video URL is checked; a null or empty URL reports an error
                // instead of success.
                val videoUrl = (videoAds[0] as AdData).videoUrl
                if (!videoUrl.isNullOrEmpty()) {
                    val rewardedAdInstance = target as ClipboardDao
                    rewardedAdInstance.helper = AppHelper()
                    // The success callback is given the ad, its result goes to
                    // AdHelpers.handleResult, and request is cleared afterwards.
                    AdHelpers.handleResult((rewardedAdInstance.callback as RewardedLoadCallback).onSuccess(rewardedAdInstance))
                    rewardedAdInstance.request = null
                } else {
                    AdHelpers.reportError("No video url in ads data", (target as ClipboardDao).callback as RewardedLoadCallback)
                }
            }
        }
    }

    override fun onProgress(progress: Long) {
        // Kinds 7 and 8 write progress as text into the screen's countdown view, if it exists.
        // Other kinds hide the placeholder, show the countdown and write the number there;
        // progress 5 shows "5".
        when (kind) {
            7 -> {
                val countdownText = (target as InterstitialScreen).countdownText
                val text = progress.toString()
                if (countdownText != null) {
                    countdownText.text = text
                }
            }
            8 -> {
                val countdownText = (target as AdScreenActivity).countdownText
                val text = progress.toString()
                if (countdownText != null) {
                    countdownText.text = text
                }
            }
            else -> {
                val a = target as VideoPlayerScreen
                ResultUtils.setVisible(a.placeholder, false)
                ResultUtils.setVisible(a.countdownView, true)
                VideoPlayerScreen.setViewText(a.countdownView, progress.toString())
            }
        }
    }

    override fun onEvent(code: Int, extras: Bundle) {
        // Only code 2 is forwarded, sending the string stored under "events" to the sink; every
        // other code is dropped.
        if (code == 2) {
            (target as EventSink).send(extras.getString("events"))
        }
    }

    /**
     * Start, stop and resume are left empty and need no handling here.
     */
    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onResume() {
    }

    override fun onComplete() {
        // Ends a countdown. Kind 7 marks the interstitial finished, shows close and hides the
        // countdown; kind 8 sets loaded and does the same swap. Other kinds mark the player screen
        // finished, hide the countdown, show content and placeholder, and release the player if
        // there is one.
        when (kind) {
            7 -> {
                val interstitial = target as InterstitialScreen
                interstitial.finished = true
                InterstitialScreen.setViewVisibility(View.VISIBLE, interstitial.closeButton)
                InterstitialScreen.setViewVisibility(View.GONE, interstitial.countdownText)
            }
            8 -> {
                val ic = target as AdScreenActivity
                ic.loaded = true
                AdScreenActivity.setViewsVisibility(View.GONE, ic.countdownText)
                AdScreenActivity.setViewsVisibility(View.VISIBLE, ic.closeButton)
            }
            else -> {
                val a = target as VideoPlayerScreen
                a.finished = true
                ResultUtils.setVisible(a.countdownView, false)
                val views = arrayOf<View?>(a.contentView, a.placeholder)
                for (view in views) {
                    view?.visibility = View.VISIBLE
                }
                a.player?.release()
            }
        }
    }

    override fun onStateChanged(state: PlayerState?) {
        // PLAY swaps the progress bar for the volume button and the video. ENDED hides the content
        // and skip button, shows the intermediate layout and close button, and releases the video
        // view. Other states change nothing.
        if (state == PlayerState.PLAY) {
            val adDetailDialog = target as VideoAdActivity
            VideoAdActivity.setViewsVisibility(View.VISIBLE, *arrayOf<View?>(adDetailDialog.volumeButton, adDetailDialog.videoView))
            VideoAdActivity.setViewsVisibility(View.GONE, *arrayOf<View?>(adDetailDialog.progressBar))
        } else if (state == PlayerState.ENDED) {
            val adDetailDialog = target as VideoAdActivity
            VideoAdActivity.setViewsVisibility(View.GONE, *arrayOf<View?>(adDetailDialog.contentLayout, adDetailDialog.skipButton))
            VideoAdActivity.setViewsVisibility(View.VISIBLE, *arrayOf<View?>(adDetailDialog.intermediateLayout, adDetailDialog.closeButton))
            adDetailDialog.videoView?.release()
        }
    }

    override fun onVideoError() {
        val adDetailDialog = target as VideoAdActivity

        // Falls back from video to an image pager. Content is shown, and the pager, if present,
        // gets an adapter over the ad's image URLs, with item clicks going to ClickCallback and
        // auto-scroll started.
        adDetailDialog.apply {
            showContent()

            pager?.let {
                UrlPagerAdapter(activity.supportFragmentManager, 0).also { adapter ->
                    adapter.itemClickListener = ClickCallback(adDetailDialog, 19)
                    adapter.urls = adData.imageUrls
                    it.setOnTouchListener(
                        ScreenTouchHandler(
                            adDetailDialog, 1
                        )
                    )
                    it.adapter = adapter
                    it.setScrollDurationFactor(10L)
                    it.offscreenPageLimit = 3
                    it.startAutoScroll()
                }
            }

            // videoView is cleared even when there is no pager, so later code must not rely on it.
            videoView = null
        }
    }

    override fun apply(value: Any?): Any? {
        // Sorts the given list in place, using target as the comparator, and returns the same
        // list; value must be a mutable list.
        val list = value as MutableList<Any?>
        Collections.sort(list, target as Comparator<in Any?>)
        return list
    }

    // Clears the stored state when the app data was restored from a backup
    fun clearIfRestored(context: Context) {
        // The marker file lives in the no-backup directory, which the platform leaves out of
        // backups. A restored install therefore lacks the marker while its preferences may come
        // back.
        val noBackupDir = ContextUtils.getNoBackupFilesDir(context)
        val checkFile = File(noBackupDir, "com.google.android.gms.appid-no-backup")
        // Once the marker exists the check is never repeated for this install's data.
        if (checkFile.exists()) {
            return
        }

        try {
            // Preferences are cleared only if this call created the marker and they are not empty.
            // On a fresh install they are empty and stay untouched.
            if (checkFile.createNewFile()) {
                // Reads under the same lock that clearPreferences holds.
                val empty = synchronized(this) {
                    (target as SharedPreferences).all.isEmpty()
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state")
                    clearPreferences()
                }
            }
        } catch (ioe: IOException) {
            // A failed file creation is only logged, at debug level, and leaves the preferences as
            // they are; the next context construction tries again.
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + ioe.message)
            }
        }
    }

    /**
     * Synchronized on this object like clearPreferences; target must be the mutable set from the
     * no-argument constructor.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as MutableSet<Any?>).remove(route)
    }

    @Synchronized
    fun clearPreferences() {
        (target as SharedPreferences).edit().clear().commit()
    }

    /**
     * An IOException from writeValue is swallowed, and the caller gets whatever text was written
     * before it.
     */
    fun serializeToString(value: Any?): String {
        val writer = StringWriter()
        try {
            writeValue(value, writer)
        } catch (e: IOException) {
            /* StringWriter never throws */
        }
        return writer.toString()
    }

    @Throws(IOException::class)
    fun writeValue(value: Any?, w: Writer) {
        // Builds a fresh encoder from the config's fields on every call. finish runs after encode,
        // and the writer is then flushed.
        with(target as JsonConfig) {
            JsonEncoder(w, headers, converterOptions, sentryOptions, clock).also {
                it.encode(value)
                it.finish()
            }.writer.flush()
        }
    }

    fun handleUncaughtException(settingsProvider: SettingsProvider, thread: Thread, e: Throwable) {
        // Holds the controller's lock across both submit and wait, so concurrent uncaught
        // exceptions are handled one at a time.
        val controller = target as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task: Task<*> = controller.backgroundWorker.taskQueue.submit(
                CrashReportTask(controller, currentTimeMillis, e, thread, settingsProvider)
            )
            // A TimeoutException is logged as a settings timeout, and any other exception is
            // logged with its error; nothing is rethrown.
            try {
                TaskAwaiter.await(task)
            } catch (timeout: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (error: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", error)
            }
        }
    }

    override fun toString(): String {
        // Kind 4 prints the Field, kind 13 prints name/value pairs, and other kinds use the
        // default object string.
        when (kind) {
            4 -> {
                return (target as Field).toString()
            }
            13 -> {
                val builder = StringBuilder()
                // The pair count is half the array length, rounded down. For example, [A, 1, B, 2]
                // prints "A: 1" and "B: 2" on separate lines, and a trailing odd entry is dropped.
                val len = (target as Array<String>).size / 2
                for (i in 0 until len) {
                    val nameIndex = i * 2
                    builder.append((target as Array<String>).getOrNull(nameIndex))
                    builder.append(": ")
                    builder.append((target as Array<String>).getOrNull(nameIndex + 1))
                    builder.append("\n")
                }
                return builder.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }
}
