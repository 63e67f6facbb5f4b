/*
 * Runs one deferred call, chosen by an integer kind, from four untyped argument slots. Each branch
 * of run casts the slots to the types its call needs, so a slot holding the wrong type fails with
 * ClassCastException only when the runnable executes. Most kinds only forward the four values to a
 * static helper, sometimes in a different order. Kinds 0, 10, 11, 12 and 20 have their own logic:
 * rescheduling work, a one-shot launch guarded by a flag, scheduling a transport event, writing
 * user metadata, and starting an SDK initialisation.
 */
package app.scheduling

import androidx.activity.ComponentActivity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import androidx.work.impl.WorkDatabase
import app.ads.CleanResultEvent
import app.welvevan.AdClosedListener
import androidx.work.impl.Scheduler
import androidx.work.impl.model.WorkGenerationalId as WorkId
import callbacks.ScheduleCallback
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.b1_2
import com.applovin.impl.h2_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.sdk.AppLovinAd
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.C7
import com.inmobi.media.Mc
import com.inmobi.media.N4
import com.inmobi.media.Nc
import com.inmobi.media.f6_2
import com.inmobi.media.h_2
import com.inmobi.media.m6_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mr_2
import com.ironsource.nr
import com.ironsource.tr
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.AdPayload
import app.ads2.IoUtils as CommonUtils
import app.launcher.CoroutineLauncher
import delivery.DefaultBackend
import listeners.InitializationCallback
import mintegralinit.MintegralInitListener as MBridgeInitHelper
import persistence.MetaDataStore
import persistence.UserIdJson
import runtime.TransportContext
import runtime.TransportEvent
import storage.EventStore
import tasks.GuardedTask
import transport.EventScheduler
import userdata.UserMetadata
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONObject

/**
 * Runs one of several deferred calls; [kind] selects the call and the four
 * arguments are cast to the types it expects.
 */
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Runnable {

    /**
     * Puts the list in the first slot, the metadata in the second, the session id in the third and
     * the map in the fourth, with kind 12. This matches the casts in branch 12, so callers do not
     * have to know the slot order.
     */
    constructor(work: UserMetadata, sessionId: String, entries: Map<*, *>, list: List<*>) : this(
        list, work, sessionId, entries, 12
    )

    /**
     * Nothing is checked when the runnable is built. The casts run here, so a kind paired with
     * mismatched arguments throws out of run on whatever thread executes it.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val workSpecList = first as List<Scheduler>
                val config = second as WorkId
                val params = third as androidx.work.a_2
                val db = fourth as WorkDatabase

                // Each scheduler is told to cancel the work spec id before scheduleAll is handed
                // the same list. With an empty list nothing is cancelled, but scheduleAll is still
                // called.
                workSpecList.forEach { spec ->
                    val key = config.workSpecId
                    spec.cancel(key)
                }
                Schedulers.scheduleAll(params, db, workSpecList)
            }
            // Kinds 1 to 9 do no work of their own. Each casts the four slots and passes them, in
            // the order that helper takes them, to one static method.
            1 -> b1_2.a(first as b1_2, second as com.applovin.impl.adview.a_2, third as android.app.Activity, fourth as String)
            2 -> {
                val engine = first as com.applovin.impl.f_2
                val listener = second as com.applovin.impl.f_2.b_2
                val r3 = third as String
                val r4 = fourth as String
                com.applovin.impl.f_2.a(engine, listener, r3, r4)
            }
            3 -> {
                val observer = first as h2_2
                val container = second as ViewGroup
                val context = third as Context
                val callback = fourth as AppLovinFullscreenAdViewObserver
                // The container sits in the second slot but is passed last, after the context and
                // the fullscreen observer callback.
                h2_2.a(observer, context, callback, container)
            }
            4 -> {
                val listener = first as AppLovinAdViewEventListener
                val ad = second as AppLovinAd
                val adView = third as AppLovinAdView
                val error = fourth as AppLovinAdViewDisplayErrorCode
                l2_2.w(listener, ad, adView, error)
            }
            5 -> {
                val fullscreen = first as MaxFullscreenAdImpl
                val data = second as android.app.Activity
                val ctx = third as Context
                val bid = fourth as com.applovin.impl.mediation.d_2.b_2
                MaxFullscreenAdImpl.d(fullscreen, data, ctx, bid)
            }
            6 -> {
                val ad = first as MaxFullscreenAdImpl
                val slot = second as String
                val type = third as String
                val context = fourth as android.app.Activity
                MaxFullscreenAdImpl.b(ad, slot, type, context)
            }
            7 -> {
                val manager = first as com.applovin.impl.sdk.c_2
                val listener = second as File
                val dir = third as com.applovin.impl.sdk.c_2.c_3
                val callback = fourth as com.applovin.impl.sdk.c_2.a_2
                // The File in the second slot is passed as the second argument, between the
                // manager and the nested directory object.
                com.applovin.impl.sdk.c_2.a(manager, listener, dir, callback)
            }
            8 -> {
                val loader = first as com.applovin.impl.sdk.j_2
                val url = second as String
                val view = third as android.widget.ImageView
                val cache = fourth as Uri
                com.applovin.impl.sdk.utils.ImageViewUtils.h(loader, url, view, cache)
            }
            9 -> {
                val webView = first as z1_2
                val tag = second as String
                val entry = third as y1_2
                val script = fourth as JSONObject
                z1_2.b(webView, tag, entry, script)
            }
            10 -> {
                val flag = first as AtomicBoolean
                val activity = second as ComponentActivity
                val dialog = third as Dialog
                val listener = fourth as AdClosedListener
                // The shared flag makes the launch happen at most once. The first run to switch it
                // from false to true launches, and every later run holding the same AtomicBoolean
                // finds it already true and does nothing.
                if (flag.compareAndSet(false, true)) {
                    CoroutineLauncher.launch(activity, CleanResultEvent(1, dialog, listener))
                }
            }
            11 -> {
                val self = first as EventScheduler
                val eventHandler = second as TransportContext
                val callback = third as ScheduleCallback
                val logEvent = fourth as TransportEvent

                // Every path below reports to the callback: null after the event has been handed
                // on, or the exception that stopped it.
                val logger = EventScheduler.LOGGER
                try {
                    // Backends are looked up by the transport context's backend name. A missing
                    // entry is reported as an IllegalArgumentException rather than thrown.
                    val backend = self.backendRegistry.get(eventHandler.backendName)
                    if (backend == null) {
                        // For a backend named "cct" the message reads "Transport backend 'cct' is
                        // not registered", and the same text is logged and wrapped in the
                        // exception.
                        val message = String.format("Transport backend '%s' is not registered", eventHandler.backendName)
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The event is decorated by the backend before storage, and only the
                        // decorated payload is passed to the guarded task.
                        val readyPayload = (backend as DefaultBackend).decorate(logEvent)
                        val exec = self.guard
                        val job = GuardedTask(self, eventHandler, readyPayload, 4)
                        val gate = exec as EventStore
                        // The task runs inside the store's critical section. onSchedule(null) is
                        // reached only if that call returns without throwing.
                        gate.runCriticalSection(job)
                        callback.onSchedule(null)
                    }
                } catch (ex: Exception) {
                    logger.warning("Error scheduling event " + ex.message)
                    callback.onSchedule(ex)
                }
            }
            12 -> {
                val work = second as UserMetadata
                val sessionId = third as String
                val entries = fourth as Map<*, *>
                val keys = first as List<*>

                // Only the current reference of the AtomicMarkableReference is read, and its mark
                // is ignored. With a null reference the user-data file is not written at all.
                val graph = work.userId as AtomicMarkableReference<*>
                var value = (graph.reference as String?)
                if (value != null) {
                    val storage = work.metadataStore
                    value = graph.reference as String?
                    val target = (storage as MetaDataStore).fileStore.getSessionFile(sessionId, "user-data")
                    var writer: BufferedWriter? = null
                    try {
                        // The id is serialised through UserIdJson, and the text is written with
                        // the store's fixed charset.
                        val encoded = UserIdJson(value).toString()
                        writer = BufferedWriter(
                            OutputStreamWriter(FileOutputStream(target), MetaDataStore.CHARSET)
                        )
                        writer.write(encoded)
                        writer.flush()
                    } catch (e: Exception) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e)
                    } finally {
                        // The writer is closed in finally, so it is released whether the write
                        // succeeded or failed.
                        CommonUtils.closeOrLog(writer, "Failed to close user metadata file.")
                    }
                }
                // An empty map skips the key-data write. A map with entries is written for the
                // same session with the flag false.
                if (entries.isNotEmpty()) {
                    (work.metadataStore as MetaDataStore).writeKeyData(sessionId, entries, false)
                }
                // An empty list skips the list write, so a run with no user id, no entries and no
                // keys writes nothing.
                if (keys.isNotEmpty()) {
                    (work.metadataStore as MetaDataStore).writeListData(sessionId, keys)
                }
            }
            13 -> {
                val response = first as String
                val request = second as C7
                val json = third as JSONObject
                val callbackName = fourth as String
                // Kinds 13 to 19 again only cast and forward. Here the response string comes first
                // and the callback name last.
                C7.a(response, request, json, callbackName)
            }
            14 -> {
                val bridge = first as h_2
                val init = second as AdConfig
                val sdkConfig = third as Nc
                val callback = fourth as N4
                // Passes the bridge, the ad config, the SDK config and the callback to Mc.b, in
                // slot order.
                Mc.b(bridge, init, sdkConfig, callback)
            }
            15 -> {
                val helper = first as m6_2
                val appContext = second as Context
                val accountId = third as String
                val params = fourth as f6_2
                m6_2.a(helper, appContext, accountId, params)
            }
            16 -> {
                val host = first as Context
                val cb = second as SdkInitializationListener
                val reference = third as String
                val cfg = fourth as JSONObject
                // Passes the context, the initialization listener, the reference string and the
                // JSON config in slot order.
                InMobiSdk.a(host, cb, reference, cfg)
            }
            17 -> {
                val adapter = first as IronSourceNativeAdAdapter
                val payload = second as JSONObject
                val callback = third as NativeAdSmashListener
                val context = fourth as String
                IronSourceNativeAdAdapter.a(adapter, payload, callback, context)
            }
            18 -> {
                val ad = first as LevelPlayNativeAd
                val metadata = second as AdapterNativeAdData
                val binder = third as AdapterNativeAdViewBinder
                val info = fourth as AdInfo
                LevelPlayNativeAd.f(ad, metadata, binder, info)
            }
            19 -> {
                val origin = first as Context
                val channel = second as mr_2
                val client = third as nr
                val network = fourth as Context
                // The first and fourth slots are both cast to Context and passed in their own
                // positions.
                tr.i(origin, channel, client, network)
            }
            20 -> {
                val self = first as MBridgeInitHelper
                val accountId = second as String
                val userID = third as String
                val application = fourth as Context
                // The SDK instance is fetched when the runnable executes. Its configuration map is
                // built from the account id and user id, and the helper itself is passed as the
                // last argument of initAsync.
                val bridge = MBridgeSDKFactory.getMBridgeSDK()
                // The application comes from the context through applicationOf before it reaches
                // initAsync.
                bridge.initAsync(bridge.getMBConfigurationMap(accountId, userID), MBridgeInitHelper.applicationOf(application), self)
            }
            21 -> {
                val env = first as Context
                val createdAt = second as String
                val optsBuilder = third as VungleInitializer
                val transient = fourth as InitializationCallback
                // Passes the context, the string, the initializer and the callback to
                // VungleInitializer.d, in slot order.
                VungleInitializer.d(env, createdAt, optsBuilder, transient)
            }
            22 -> {
                val destination = first as File
                val updater = second as `BaseAdLoader$assetDownloadListener$1`
                val tracker = third as DownloadRequest
                val loaderRef = fourth as BaseAdLoader
                // The destination file, the listener, the download request and the loader are
                // forwarded in slot order.
                `BaseAdLoader$assetDownloadListener$1`.a(destination, updater, tracker, loaderRef)
            }
            23 -> {
                val event = first as AssetDownloadListener.DownloadError
                val tracker = second as DownloadRequest
                val payload = third as AdPayload
                val deck = fourth as File
                // Kind 23 passes the download error, the request, the payload and the file to the
                // b variant.
                `MraidJsLoader$downloadJs$1$2`.b(event, tracker, payload, deck)
            }
            else -> {
                // Every kind other than 0 to 23 lands here. An unexpected kind is therefore
                // treated as this call and throws ClassCastException unless its slots hold three
                // Files and an AdPayload in these positions.
                val pending = first as File
                val listener = second as File
                val delivery = third as AdPayload
                val tag = fourth as File
                `MraidJsLoader$downloadJs$1$2`.a(pending, listener, delivery, tag)
            }
        }
    }
}
