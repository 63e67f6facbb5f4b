/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a target object
 * and a kind number; every override casts target to the type it needs, and several methods branch
 * on kind. The secondary constructors choose the target: a Bundle copy for notification-parameter
 * lookups (kind 6), a TimedPool (kind 19), a ConcurrentHashMap (kind 18), or otherwise a
 * CountDownLatch with count one. A latch target is counted down by task success, failure and
 * cancellation alike, so a waiting thread wakes on any outcome. The caller must pair the
 * constructor with the methods it calls, because a cast that does not match the target throws
 * ClassCastException.
 */
package callbacks

import ads.mediation.AppWallAdResult as AdResult
import com.google.firebase.analytics.connector.AnalyticsConnector
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import appwall.AppWallRequest
import banner.BannerTouchListener
import com.eliteantivirus.booster.applock.R
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.garterix.inhouse.youtubeplayer.YoutubeWebView
import common.AnalyticsSubscription
import common.PageListener
import compat.ColorCompat
import com.google.gson.internal.ObjectConstructor as InstanceConstructor
import core.CrashController
import core.EmitterListener
import countdown.CountdownListener
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import display.DisplayTask
import emitters.Emitter
import app.db.tasks.AdError2 as LoadError
import events.EventLogger
import fallback.FallbackFactory
import gallery.UrlPagerAdapter as ImagePagerAdapter
import holders.ValueHolder
import interstitial.CloseCountdown
import interstitial.CountdownInterstitial
import interstitial.InterstitialTouchListener
import interstitial.VideoInterstitial
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Arrays
import java.util.EnumMap
import java.util.MissingFormatArgumentException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.google.gson.JsonIOException as JsonTypeException
import loading.LoadCallback
import logging.Logging
import messagecallbacks.DisplayCallbacksImpl
import messaging.DismissType
import messaging.DisplayCallbacks
import model.AppWallData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import player.PlayerListener
import youtube.PlayerState
import pool.TimedPool
import scheduling.Scheduler
import schema.SchemaKey
import settings.Settings
import settings.SettingsTransform
import streams.EmitterSource
import support.SupportFactory
import timers.TimerCallback
import videoad.VideoAdTouchListener
import videoad.VideoAdView
import viewutils.ViewVisibility

/**
 * Shared callback whose behaviour is selected by [kind]; [target] is the object it acts on.
 */
class MultiCallback(@JvmField val target: Any?, @JvmField var kind: Int) : EventLogger,
    SuccessContinuation<Settings?, Void?>, TimerCallback, EmitterSource, OnSuccessListener<Any?>,
    OnFailureListener, OnCanceledListener, InstanceConstructor<Any>, LoadCallback, CountdownListener,
    PlayerListener, com.yandex.metrica.e_2 {

    /**
     * Wraps the unit in a new pool on the default scheduler and delegates to the pool constructor,
     * so this form always ends up with kind 19.
     */
    constructor(unit: TimeUnit) : this(TimedPool(Scheduler.DEFAULT, unit))

    /**
     * Any pool passed in gets kind 19.
     */
    constructor(pool: TimedPool) : this(pool, 19)

    /**
     * Copies the bundle, so later changes to the caller's bundle do not reach getString and the
     * other lookups that read target.
     */
    constructor(bundle: Bundle) : this(Bundle(bundle), 6)

    /**
     * Uses kind 7, which the kind constructor below turns into a CountDownLatch(1) target.
     */
    constructor() : this(7)

    /**
     * Builds the target from the kind: 18 gives an empty concurrent map with initial capacity 16,
     * 19 gives a pool timed in minutes, and any other value gives a latch with count one.
     */
    constructor(kind: Int) : this(
        when (kind) {
            18 -> ConcurrentHashMap<Any, Any>(16)
            19 -> TimedPool(Scheduler.DEFAULT, TimeUnit.MINUTES)
            else -> CountDownLatch(1)
        },
        kind
    )

    /**
     * Needs an AppWallRequest target. Builds the error text from the fixed prefix and the server
     * message, wraps it in a LoadError, and reports it to the request's own callback.
     */
    override fun onLoadError(message: String) {
        val text = com.ironsource.adapters.ironsource.a_2.f("AppWallAd load data from server receive error :", message)
        val request = target as AppWallRequest
        val error = LoadError(text)
        request.callback.onError(error)
    }

    /**
     * Swaps the sound icon on the ad's sound button: the non-active icon when muted, the active
     * one otherwise. Kind 11 reads the button from a VideoInterstitial target, and every other
     * kind reads it from a VideoAdView. A null button is skipped.
     */
    override fun onMuteChanged(muted: Boolean) {
        val activeIcon = R.drawable.inhouse_interstitial_sound_active_icon
        when (kind) {
            11 -> {
                val soundButton: ImageView? = (target as VideoInterstitial).soundButton
                soundButton?.setImageResource(if (muted) R.drawable.inhouse_interstitial_sound_nonactive_icon else activeIcon)
            }
            13 -> {
                val soundButton: ImageView? = (target as VideoAdView).soundButton
                soundButton?.setImageResource(if (muted) R.drawable.inhouse_interstitial_sound_nonactive_icon else activeIcon)
            }
            else -> {
                val soundButton: ImageView? = (target as VideoAdView).soundButton
                soundButton?.setImageResource(if (muted) R.drawable.inhouse_interstitial_sound_nonactive_icon else activeIcon)
            }
        }
    }

    /**
     * Start, pause and resume of playback need no action here.
     */
    override fun onStarted() {}

    // The map's key class is only known at runtime; the type argument is erased.
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type = target as Type
        // A raw EnumMap type carries no key class, so it is rejected with the same error as a
        // non-class key argument.
        if (type !is ParameterizedType) {
            throw JsonTypeException("Invalid EnumMap type: " + type.toString())
        }
        val keyType = type.actualTypeArguments[0]
        if (keyType !is Class<*>) {
            throw JsonTypeException("Invalid EnumMap type: " + type.toString())
        }
        // The cast only satisfies the compiler; the map is keyed by whatever class keyType really
        // is.
        return EnumMap<TimeUnit, Any?>(keyType as Class<TimeUnit>)
    }

    /**
     * Needs an AnalyticsSubscription target. Registers an EmitterListener for the emitter under
     * the "fiam" origin and keeps the returned handle on the subscription.
     */
    override fun subscribe(emitter: Emitter) {
        com.bumptech.glide.logHeadlessDebug("Subscribing to analytics events.")
        val subscription = target as AnalyticsSubscription
        subscription.handle = subscription.connector.registerAnalyticsConnectorListener("fiam", EmitterListener(emitter, 2))
    }

    /**
     * Kind 11 (VideoInterstitial): PLAY hides the thumbnail and shows the sound button and video;
     * ENDED stops the video and shows replay, end overlay and close button. Kind 13 (VideoAdView)
     * does the same split through applyVisibility. Any other kind shows the video view only while
     * playing. States other than PLAY and ENDED change nothing for kinds 11 and 13.
     */
    override fun onStateChanged(state: PlayerState) {
        when (kind) {
            11 -> if (state == PlayerState.PLAY) {
                val ad = target as VideoInterstitial
                ViewVisibility.showOrGone(ad.thumbnailView, false)
                ViewVisibility.showOrGone(ad.soundButton, true)
                ViewVisibility.showOrGone(ad.videoView, true)
            } else if (state == PlayerState.ENDED) {
                val ad = target as VideoInterstitial
                val videoView: YoutubeWebView? = ad.videoView
                videoView?.stop()
                ViewVisibility.showOrGone(ad.replayButton, true)
                // The end overlay goes through showOrInvisible rather than showOrGone, unlike the
                // other views here.
                ViewVisibility.showOrInvisible(ad.endOverlay, true)
                ViewVisibility.showOrGone(ad.closeButton, true)
            }
            13 -> if (state == PlayerState.PLAY) {
                val ad = target as VideoAdView
                VideoAdView.applyVisibility(0, ad.soundButton, ad.videoView)
                VideoAdView.applyVisibility(8, ad.thumbnailView)
            } else if (state == PlayerState.ENDED) {
                val ad = target as VideoAdView
                VideoAdView.applyVisibility(8, ad.playingOverlay)
                VideoAdView.applyVisibility(0, ad.endOverlay)
                val videoView: YoutubeWebView? = ad.videoView
                videoView?.stop()
            }
            else -> {
                val ad = target as VideoAdView
                ViewVisibility.showOrGone(ad.videoView, state == PlayerState.PLAY)
                if (state == PlayerState.PLAY) {
                    VideoAdView.updateVisibility(0, ad.soundButton, ad.videoView)
                    VideoAdView.updateVisibility(8, ad.thumbnailView)
                }
            }
        }
    }

    /**
     * Forwards the bundle to the analytics connector as event "_ae" under origin "clx".
     */
    override fun logEvent(bundle: Bundle) {
        (target as AnalyticsConnector).logEvent("clx", "_ae", bundle)
    }

    override fun onPaused() {}

    /**
     * Kind 10 writes the remaining value into the close format string on a CloseCountdown's close
     * text. Any other kind writes the bare number, e.g. 5 becomes "5", into a
     * CountdownInterstitial's countdown text. A null text view is skipped in both cases.
     */
    override fun onTick(value: Long) {
        when (kind) {
            10 -> {
                val countdown = target as CloseCountdown
                val closeText: TextView? = countdown.closeText
                val text = String.format(countdown.context.getString(R.string.inhouse_close_format), value.toString())
                closeText?.text = text
            }
            else -> {
                val countdownText: TextView? = (target as CountdownInterstitial).countdownText
                val text = value.toString()
                countdownText?.text = text
            }
        }
    }

    override fun onResumed() {}

    /**
     * Stores the data on the request before calling onSuccess, so the callback can already read
     * request.data. The callback's return value is cast to AdResult and kept on the request.
     */
    override fun onLoaded(items: List<*>) {
        val data = AppWallData(items)
        val request = target as AppWallRequest
        request.data = data
        request.result = request.callback.onSuccess(request) as AdResult
    }

    /**
     * Needs a map target from descriptor to inner map; returns null when the descriptor has no
     * inner map or the key is absent.
     */
    fun get(descriptor: Descriptor, key: SchemaKey): Any? {
        val map = (target as Map<*, *>)[descriptor] as Map<*, *>?
        return map?.get(key)
    }

    /**
     * True for "1" or any case of "true"; null, "0", "yes" and any other value give false.
     */
    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Returns null for a missing or empty value. A non-numeric value such as "abc" also gives
     * null, after a warning with the shortened key.
     */
    fun getInteger(key: String): Int? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + shortKey(key) + "(" + value + ") into an int")
                return null
            }
        }
        return null
    }

    /**
     * Missing, empty or malformed JSON all give null; only the malformed case logs a warning.
     */
    fun getJSONArray(key: String): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + shortKey(key) + ": " + value + ", falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * A literal value under key wins. Otherwise key + "_loc_key" names a string resource in
     * packageName, formatted with the strings from key + "_loc_args" when present, e.g. args ["3"]
     * fill that resource's first placeholder. A missing resource or a format error leaves the
     * result null.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val resourceKey = getString(key + "_loc_key")
        var result: String? = null
        if (!TextUtils.isEmpty(resourceKey)) {
            val identifier = resources.getIdentifier(resourceKey, "string", packageName)
            // getIdentifier returns 0 when no such resource exists.
            if (identifier == 0) {
                Log.w("NotificationParams",
                    shortKey(key + "_loc_key") + " resource not found: " + key + " Default value will be used.")
            } else {
                val array = getJSONArray(key + "_loc_args")
                val formatArgs: Array<String>? = if (array == null) {
                    null
                } else {
                    Array(array.length()) { i -> array.optString(i) }
                }
                if (formatArgs == null) {
                    result = resources.getString(identifier)
                } else {
                    try {
                        // A format string that needs more arguments than supplied throws
                        // MissingFormatArgumentException, which is logged so the result stays
                        // null.
                        result = resources.getString(identifier, *formatArgs)
                    } catch (e: MissingFormatArgumentException) {
                        Log.w("NotificationParams",
                            "Missing format argument for " + shortKey(key) + ": " + Arrays.toString(formatArgs)
                                + " Default value will be used.", e)
                    }
                }
            }
        }
        return result
    }

    /**
     * Together with onFailure and onSuccess, releases one waiter on the latch target whatever way
     * the task finished.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Kind 10 enables the CloseCountdown, then, when its close text exists, enables it and sets
     * the close string and banner text color. Any other kind marks the CountdownInterstitial
     * finished, shows either the alternate or the regular close button, and hides the countdown
     * text.
     */
    override fun onComplete() {
        when (kind) {
            10 -> {
                val countdown = target as CloseCountdown
                countdown.closeEnabled = true
                val closeText: TextView? = countdown.closeText
                if (closeText != null) {
                    closeText.isEnabled = true
                    val context = countdown.context
                    countdown.closeText.text = context.getString(R.string.inhouse_close)
                    countdown.closeText.setTextColor(ColorCompat.getColor(context, R.color.inhouse_text_banner_color))
                }
            }
            else -> {
                val ad = target as CountdownInterstitial
                ad.finished = true
                if (ad.useAlternateClose) {
                    CountdownInterstitial.applyVisibility(0, ad.alternateCloseButton)
                } else {
                    CountdownInterstitial.applyVisibility(0, ad.closeButton)
                }
                CountdownInterstitial.applyVisibility(8, ad.countdownText)
            }
        }
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Needs a DisplayTask target. When a message is showing, reports an AUTO dismissal first,
     * because the callbacks reference is cleared further down. Then removes the message from the
     * task's activity and clears the message and callbacks.
     */
    override fun onFinish() {
        val task = target as DisplayTask
        val display = task.display
        if (display.inAppMessage != null) {
            val callbacks: DisplayCallbacks? = display.callbacks
            if (callbacks != null) {
                (callbacks as DisplayCallbacksImpl).messageDismissed(DismissType.AUTO)
            }
        }
        val currentDisplay = task.display
        val activity = task.activity
        Logging.logd("Dismissing fiam")
        currentDisplay.removeDisplayedMessage(activity)
        currentDisplay.inAppMessage = null
        currentDisplay.callbacks = null
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Kind 11 drops the VideoInterstitial's video, flags the failure, and shows the pager. Kinds
     * 13 and others drop the VideoAdView's video and call showFallback or showFallbackBanner
     * respectively. Whenever a pager exists, it is first given an auto-scrolling image adapter
     * over the ad's images, keeping up to 3 offscreen pages, with a kind-specific click and touch
     * listener.
     */
    override fun onVideoError() {
        when (kind) {
            11 -> {
                val ad = target as VideoInterstitial
                ad.videoView = null
                ad.videoFailed = true
                if (ad.pager != null) {
                    val adapter = ImagePagerAdapter(ad.activity.supportFragmentManager, 0)
                    adapter.images = ad.adData.images
                    adapter.clickListener = PageListener(ad, 17)
                    ad.pager.setOnTouchListener(InterstitialTouchListener(ad, 1))
                    ad.pager.setScrollDurationFactor(10L)
                    ad.pager.setAdapter(adapter)
                    ad.pager.setOffscreenPageLimit(3)
                    ad.pager.startAutoScroll()
                }
                ViewVisibility.showOrGone(ad.pager, true)
            }
            13 -> {
                val ad = target as VideoAdView
                if (ad.pager != null) {
                    val adapter = ImagePagerAdapter(ad.activity.supportFragmentManager, 0)
                    adapter.clickListener = PageListener(ad, 22)
                    adapter.images = ad.adData.images
                    ad.pager.setOnTouchListener(VideoAdTouchListener(ad, 1))
                    ad.pager.setAdapter(adapter)
                    ad.pager.setScrollDurationFactor(10L)
                    ad.pager.setOffscreenPageLimit(3)
                    ad.pager.startAutoScroll()
                }
                ad.showFallback()
                ad.videoView = null
            }
            else -> {
                val ad = target as VideoAdView
                if (ad.pager != null) {
                    val adapter = ImagePagerAdapter(ad.activity.supportFragmentManager, 0)
                    adapter.clickListener = PageListener(ad, 23)
                    adapter.images = ad.adData.images
                    ad.pager.setOnTouchListener(BannerTouchListener(ad, 1))
                    ad.pager.setAdapter(adapter)
                    ad.pager.setScrollDurationFactor(10L)
                    ad.pager.setOffscreenPageLimit(3)
                    ad.pager.startAutoScroll()
                }
                ad.showFallbackBanner()
                ad.videoView = null
            }
        }
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present.
    fun getString(key: String): String? {
        // Needs a Bundle target. For example, "gcm.n.title" absent but "gcm.notification.title"
        // present reads the latter. An exact key match is always preferred, and a missing key
        // gives null.
        val bundle = target as Bundle
        var lookupKey = key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val alternateKey = if (!key.startsWith("gcm.n.")) {
                key
            } else {
                key.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(alternateKey)) {
                lookupKey = alternateKey
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * Returns a copy holding only keys that start with "google.c.a." plus "from". Keys are removed
     * from the copy while iterating the target's keys, so the target itself is left unchanged.
     */
    fun copyAnalyticsData(): Bundle {
        val bundle = target as Bundle
        val copy = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                copy.remove(key)
            }
        }
        return copy
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null)
            transform = FallbackFactory(3)
        } else {
            transform = SupportFactory(4)
        }
        return transform.buildFromJson(target as SupportFactory, json)
    }

    /**
     * Both branches return an already-completed task. With null settings, cached reports are not
     * sent. Otherwise the controller held by the ValueHolder target is prepared, its reports are
     * sent on the worker's executor, and then sendReportsTask is given a null result.
     */
    override fun then(settings: Settings?): Task<Void?> {
        val task: Task<Void?>
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            task = Tasks.forResult(null)
        } else {
            val holder = target as ValueHolder
            CrashController.prepare(holder.value as CrashController)
            val controller = holder.value as CrashController
            controller.reportingCoordinator.sendReports(null, controller.worker.executor)
            (holder.value as CrashController).sendReportsTask.trySetResult(null)
            task = Tasks.forResult(null)
        }
        return task
    }

    companion object {
        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e")
                || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun shortKey(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }
}
