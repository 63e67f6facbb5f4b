/*
 * Holds two untyped slots, `primary` and `secondary`, whose contents depend on which constructor
 * built the instance; each method casts them to the types its role needs. A call made on an
 * instance built for another role fails at the first cast with a ClassCastException. The roles
 * cover several flows: billing product parameters, background work on a cached thread pool with
 * results posted through a main-looper handler, lazy discovery of transport backends, rollout
 * parsing from activated and default config caches, and image header decoding. They also cover a
 * header name/value list, bottom-sheet inset handling, mediation and billing logging, and a
 * continuation that sends or drops cached crash reports.
 */
package app.database

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.BaseBundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.work.d0_2
import app.ads.AdInitCallback
import app.billing.BillingEventLogger
import com.android.billingclient.api.ProductDetails as ProductInfo
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams as ProductParams
import app.cache.ClassTripleKey
import app.callbacks.ResultCallback
import app.codec.HeaderParser
import app.codec.Options
import app.collection.ArrayCache
import app.configstore.ConfigCache
import app.configstore.ConfigContainer
import core.CrashController
import app.decoding.HeaderDecodedListener
import app.destinations.TransportTargets
import app.dispatch.StatusRunnable
import app.encoding.PayloadEncoding
import app.imaging.AnimatedDrawableResource
import app.imaging.BufferedImageStream
import app.insets.InsetsImpl
import app.insets.InsetsState
import app.insets.WindowInsetsListener
import app.layout.RelativePaddingValues
import loading.LoadCallback
import app.mediation.AdNetwork
import app.pool.BytePool
import app.receiver.AdSettings
import app.receiver.StringRunnable
import app.remoteconfig.RemoteConfigException
import app.requests.CallbackRunnable
import app.requests.RequestResult
import app.rollouts.RolloutAssignmentBuilder
import app.rollouts.RolloutsSnapshot
import app.storage.LocalDatabase
import support.InsertionAdapter
import app.transform.SubscriptionOffer
import app.transport.TransportRuntime
import app.util3.BindingAdapters
import app.util3.BindingAdapters.Companion.isRtl
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.n_2
import com.google.ads.mediation.ironsource.IronSourceMediationAdapter
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzgu
import com.google.android.gms.internal.play_billing.zzhe
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.ironsourceads.InitListener
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements several unrelated callback interfaces, so one instance can be handed to whichever
 * library expects that callback, as long as its slots were filled for that role.
 */
class AppComponents : BillingEventLogger, InitListener, WindowInsetsListener, SuccessContinuation<Any?, Any?>,
    AdInitCallback {
    /**
     * First untyped slot; its type is fixed only by the constructor used and is checked only at
     * each method's cast.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Stores the arguments in the order given; roles such as product parameters and rollout
     * parsing are filled through this constructor.
     */
    constructor(
        first: Any?,
        second: Any?
    ) {
        primary = first
        secondary = second
    }

    /**
     * Stores the arguments in the reverse order of the two-argument constructor, first into
     * `secondary`; `kind` is never read and only selects this overload.
     */
    constructor(secondaryValue: Any?, primaryValue: Any?, kind: Int) {
        secondary = secondaryValue
        primary = primaryValue
    }

    /**
     * Builds the billing logger: the transport named PLAY_BILLING_LIBRARY with proto encoding goes
     * into `settings.target`, and `clientInfo` goes into `primary`.
     */
    constructor(context: Context, clientInfo: zzgu) {
        val settings = AdSettings()

        try {
            TransportRuntime.initialize(context)
            val transportFactory =
                TransportRuntime.getInstance().newFactory(TransportTargets.DEFAULT)
                    .getTransport("PLAY_BILLING_LIBRARY", PayloadEncoding("proto"), d0_2())
            settings.target = transportFactory
        } catch (e: Throwable) {
            settings.flag = true
        }
        // `logPurchaseEvent` and `logPurchaseFlowEvent` later cast this slot back to AdSettings
        // and send through it.
        secondary = settings
        primary = clientInfo
    }

    /**
     * Picks slot contents by code. 9 gives an atomic reference and an ArrayCache, 20 gives a
     * thread pool and a main-looper handler, and 22 puts a SubscriptionOffer in `secondary` only.
     * 11, 15 and 17 leave both slots null, and every other code gives two empty HashMaps.
     */
    constructor(i: Int) {
        when (i) {
            9 -> {
                primary = AtomicReference<Any?>()
                secondary = ArrayCache()
            }
            11, 15, 17 -> {
            }
            20 -> {
                // A cached pool starts threads on demand and reuses idle ones, so `submitTask` and
                // `enqueueRequest` never queue behind a fixed thread count.
                primary = Executors.newCachedThreadPool()
                secondary = Handler(Looper.getMainLooper())
            }
            22 -> {
                secondary = SubscriptionOffer(5)
            }
            else -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * For any `i` other than 2, pairs the database with an insertion adapter created around this
     * instance. For 2, it pairs the database with an empty identity-based set, where membership is
     * by reference rather than by `equals`.
     */
    constructor(database: LocalDatabase, i: Int) {
        if (i != 2) {
            primary = database
            secondary = InsertionAdapter(this, database, 16)
            return
        }
        primary = database
        val set: MutableSet<Any?> = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        secondary = set
    }

    /**
     * Leaves both slots null.
     */
    constructor()

    /**
     * Needs `primary` to be the product details; `secondary` is an optional offer token, set on
     * the builder only when non-null.
     */
    fun build(): ProductParams {
        // The library's own builder makes both checks.
        val builder = ProductParams.newBuilder().setProductDetails(primary as ProductInfo)
        val offerToken = secondary as String?
        if (offerToken != null) {
            builder.setOfferToken(offerToken)
        }
        return builder.build()
    }

    /**
     * Needs the executor from constructor code 20; the runnable runs on a pool thread and this
     * call returns at once.
     */
    fun submitTask(s: String?) {
        (primary as ExecutorService).execute(StringRunnable(s, 26))
    }

    /** Reports an in-house ad's impression by its tracking id, like the ad screens do. */
    fun trackImpression(trackingId: String?) = submitTask(trackingId)

    /**
     * Handles the release of the back key by passing it to the click listener.
     * Returns null for any other key event.
     */
    fun handleBackKey(keyEvent: KeyEvent?): Boolean? {
        // Only the release of the back key qualifies, so the press of the same key returns null.
        // The result is true when a listener handled it, false when no listener is set, and null
        // for every other event.
        if (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
            val listener = secondary as View.OnClickListener?
            if (listener != null) {
                // The ViewGroup in `primary` is passed as the clicked view.
                listener.onClick(primary as ViewGroup?)
                return true
            }
            return false
        }
        return null
    }

    /**
     * Reads the meta-data of the TransportBackendDiscovery service declaration. Each String entry
     * whose key starts with "backend:" holds a comma-separated list of names, and each trimmed,
     * non-empty name maps to the key minus that prefix. For example, key "backend:pkg.Factory"
     * with value "cct, x" gives {"cct"→"pkg.Factory", "x"→"pkg.Factory"}.
     */
    private fun discoverBackends(): Map<String, String?> {
        val context = primary as Context
        var metadata: BaseBundle?
        try {
            val packageManager = context.packageManager
            if (packageManager == null) {
                Log.w("BackendRegistry", "Context has no PackageManager.")
                metadata = null
            } else {
                val info: ServiceInfo? =
                    packageManager.getServiceInfo(
                        ComponentName(
                            context,
                            TransportBackendDiscovery::class.java
                        ), PackageManager.GET_META_DATA
                    )
                if (info != null) {
                    metadata = info.metaData
                } else {
                    Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                    metadata = null
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("BackendRegistry", "Application info not found.")
            metadata = null
        }
        // The missing PackageManager, missing service info and NameNotFoundException paths all end
        // here with an empty map, so every later lookup yields null.
        if (metadata == null) {
            Log.w(
                "BackendRegistry",
                "Could not retrieve metadata, returning empty list of transport backends."
            )
            return Collections.emptyMap()
        }
        val hashMap = HashMap<String, String?>()
        for (key in metadata.keySet()) {
            val value = metadata.get(key)
            if (value is String && key.startsWith("backend:")) {
                for (split in value.split(",")) {
                    val trimmed = split.trim()
                    if (trimmed.isNotEmpty()) {
                        // 8 is the length of "backend:". If two keys list the same name, the one
                        // iterated last wins, and Bundle key order is not fixed.
                        hashMap.put(trimmed, key.substring(8))
                    }
                }
            }
        }
        return hashMap
    }

    /**
     * Discovers the backends on the first call and caches the map in `secondary`. An empty map is
     * non-null, so discovery is not retried. An unknown name returns null; otherwise the class is
     * loaded by name and built through its no-argument constructor.
     */
    fun getTransportBackend(s: String?): CctBackendFactory? {
        if (secondary == null) {
            secondary = discoverBackends()
        }
        val className = (secondary as Map<*, *>).get(s) as String? ?: return null
        return try {
            // `asSubclass` rejects a class that is not a CctBackendFactory with a
            // ClassCastException, which is not among the caught types below.
            Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor()
                .newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", className), e)
            null
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e)
            null
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e)
            null
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e)
            null
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e)
            null
        }
    }

    @Throws(RemoteConfigException::class)
    fun parseRolloutsState(rolloutsStateSubscriptionResponse: ConfigContainer): RolloutsSnapshot {
        val rolloutMetadata: JSONArray = rolloutsStateSubscriptionResponse.rolloutMetadata
        val rolloutVersion = rolloutsStateSubscriptionResponse.templateVersion
        val rolloutAssignmentSet = HashSet<Any?>()
        var i = 0
        while (i < rolloutMetadata.length()) {
            try {
                val rolloutAssignment: JSONObject = rolloutMetadata.getJSONObject(i)
                val rolloutId = rolloutAssignment.getString("rolloutId")
                val affectedParameterKeysJsonArray = rolloutAssignment.getJSONArray("affectedParameterKeys")
                // Only index 0 of the affected keys is used; any further keys are reported here
                // and dropped.
                if (affectedParameterKeysJsonArray.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys."
                                    + "Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, affectedParameterKeysJsonArray
                        )
                    )
                }
                // An empty key array yields "" as the key, so the lookups below search for "".
                val affectedParameterKey = affectedParameterKeysJsonArray.optString(0, "")
                // Both caches are read again for every entry rather than once per call.
                val activated = (primary as ConfigCache).getBlocking()
                var rolloutParameterValue: String? = if (activated != null) {
                    try {
                        activated.configs.getString(affectedParameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    null
                }
                // Fallback order is activated value, then default value, then "". For example, a
                // key missing from the activated configs but set to "blue" in the defaults gets
                // "blue".
                if (rolloutParameterValue == null) {
                    val defaults = (secondary as ConfigCache).getBlocking()
                    var defaultValue: String? = null
                    if (defaults != null) {
                        try {
                            defaultValue = defaults.configs.getString(affectedParameterKey)
                        } catch (e: JSONException) {
                        }
                    }
                    rolloutParameterValue = defaultValue ?: ""
                }
                val builder = RolloutAssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId = rolloutAssignment.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (affectedParameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = affectedParameterKey
                builder.parameterValue = rolloutParameterValue
                builder.templateVersion = rolloutVersion
                builder.setFlags = builder.setFlags or 1
                rolloutAssignmentSet.add(builder.build())
                // The counter advances only after a successful entry; a failing entry throws out
                // of the loop instead.
                i++
            } catch (e: JSONException) {
                throw RemoteConfigException(
                    "Exception parsing rollouts metadata to create RolloutsState.",
                    e
                )
            }
        }
        return RolloutsSnapshot(rolloutAssignmentSet)
    }

    @Throws(IOException::class)
    fun decodeImageType(parser: HeaderParser): ImageType? {
        var type: ImageType? = null
        var stream: BufferedImageStream? = null
        try {
            stream =
                BufferedImageStream(
                    FileInputStream(
                        (primary as n_2).a().fileDescriptor
                    ), secondary as BytePool?
                )
            type = parser.getType(stream)
        } catch (t2: Throwable) {
            if (stream != null) {
                stream.release()
            }
            (primary as n_2).a()
            throw t2
        }
        // Reaching this line means construction and parsing did not throw, so `stream` is set.
        stream!!.release()
        (primary as n_2).a()
        return type
    }

    /**
     * Needs the SubscriptionOffer from constructor code 22, whose `namesAndValues` list alternates
     * name, value, name, value. Adding a name first removes every existing pair with that name,
     * ignoring case, so each name appears once.
     */
    fun addHeader(name: String?, value: String?) {
        val SubscriptionOffer = secondary as SubscriptionOffer
        // A null name fails here with a NullPointerException before any check; an empty name skips
        // to the final throw.
        if (!name!!.isEmpty()) {
            for (i in name.indices) {
                val c = name[i]
                // Allows only printable ASCII 0x20–0x7E; a tab, code 9, is rejected like any other
                // control character, and so is 0x7F.
                if (c.code <= 31 || c.code >= 127) {
                    throw IllegalArgumentException(
                        String.format(
                            Locale.US, "Unexpected char %#04x at %d in header name: %s",
                            c.code, i, name
                        )
                    )
                }
            }
            if (value == null) {
                throw IllegalArgumentException("value == null")
            }
            for (i in value.indices) {
                val c = value[i]
                if (c.code <= 31 || c.code >= 127) {
                    throw IllegalArgumentException(
                        String.format(
                            Locale.US, "Unexpected char %#04x at %d in header value: %s",
                            c.code, i, value
                        )
                    )
                }
            }
            var i = 0
            while (i < SubscriptionOffer.namesAndValues.size) {
                if (name.equals(SubscriptionOffer.namesAndValues[i] as String?, ignoreCase = true)) {
                    SubscriptionOffer.namesAndValues.removeAt(i) // name
                    SubscriptionOffer.namesAndValues.removeAt(i) // value
                    // Removing a pair shifts the next pair into index `i`; stepping back 2 before
                    // the `+2` re-checks that index. For example, ["Accept","a","accept","b"] with
                    // "ACCEPT" removes both pairs and ends empty.
                    i -= 2
                }
                i += 2
            }
            SubscriptionOffer.namesAndValues.add(name)
            // Control characters were already rejected, so trimming chars up to ' ' only removes
            // leading and trailing spaces.
            SubscriptionOffer.namesAndValues.add(value.trim { it <= ' ' })
            return
        }
        throw IllegalArgumentException("name is empty")
    }

    /**
     * Needs AdSettings in `primary`, holding the BottomSheetBehavior as target plus a flag, and
     * the view's original padding in `secondary`. Each padding side is rebuilt from that original
     * padding plus the current inset, so repeated inset dispatches do not add up.
     */
    override fun onApplyWindowInsets(v: View, insets: InsetsState): InsetsState {
        val settings = primary as AdSettings
        val initialPadding = secondary as RelativePaddingValues
        val start = initialPadding.start
        val impl: InsetsImpl = insets.impl
        val systemBars = impl.getInsets(7)
        val gestureInsets = impl.getInsets(32)
        val behavior = settings.target as BottomSheetBehavior<*>

        behavior.w = systemBars.top

        val isRtl = v.isRtl
        var paddingBottom: Int = v.paddingBottom
        var paddingLeft: Int = v.paddingLeft
        var paddingRight: Int = v.paddingRight

        // Each padding side is changed only when its boolean on the behavior is true; otherwise
        // the view's current padding on that side is kept.
        if (behavior.o) {
            behavior.v = insets.systemWindowInsetBottom()
            // Example: an original bottom padding of 16 and a bottom window inset of 48 give 64.
            paddingBottom = behavior.v + initialPadding.bottom
        }
        if (behavior.p) {
            // In RTL the left edge is the end side, so the original end padding is used there. In
            // LTR, a start padding of 8 with a left bar of 24 gives 32.
            paddingLeft = (if (isRtl) initialPadding.end else start) + systemBars.left
        }
        if (behavior.q) {
            paddingRight = (if (!isRtl) initialPadding.end else start) + systemBars.right
        }
        val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        var marginsChanged = false
        if (behavior.s && layoutParams.leftMargin != systemBars.left) {
            layoutParams.leftMargin = systemBars.left
            marginsChanged = true
        }
        if (behavior.t && layoutParams.rightMargin != systemBars.right) {
            layoutParams.rightMargin = systemBars.right
            marginsChanged = true
        }
        if (behavior.u && layoutParams.topMargin != systemBars.top) {
            layoutParams.topMargin = systemBars.top
            marginsChanged = true
        }
        // Layout params are reassigned only when a margin actually changed, which avoids a layout
        // request on every dispatch.
        if (marginsChanged) {
            v.layoutParams = layoutParams
        }
        // Top padding is left as the view already has it; only the top margin can follow the
        // system bars.
        v.setPadding(paddingLeft, v.paddingTop, paddingRight, paddingBottom)
        val updateGestureInset = settings.flag
        if (updateGestureInset) {
            behavior.m = gestureInsets.bottom
        }
        // Runs when either the bottom inset was recomputed above or the gesture inset was copied.
        if (behavior.o || updateGestureInset) {
            behavior.K()
        }
        return insets
    }

    /**
     * Needs the pool and the main-looper handler from constructor code 20; the handler is given to
     * the runnable together with the callback.
     */
    fun enqueueRequest(s: String?, callback: LoadCallback?) {
        (primary as ExecutorService).execute(CallbackRunnable(s, callback, secondary as Handler?, 11))
    }

    /**
     * Both outcomes are logged at warning level under the network name taken from `primary`.
     */
    override fun logInitFailure(msg: String?) {
        Log.w("MediationAd", "[" + (primary as AdNetwork).name + "] onInitializationFailed : " + msg)
    }

    override fun logInitSuccess() {
        Log.w("MediationAd", "[" + (primary as AdNetwork).name + "] onInitializationSucceeded")
    }

    /**
     * Status 0 posts the value to the callback; any other status posts the status code instead.
     * Both go through the handler in `secondary`, so the callback runs on that handler's thread.
     */
    fun handleResult(result: RequestResult) {
        val status = result.status
        if (status == 0) {
            val callback = primary as ResultCallback?
            (secondary as Handler).post(CallbackRunnable(this, callback, result.value, 0))
        } else {
            val callback = primary as ResultCallback?
            (secondary as Handler).post(StatusRunnable(this, callback, status, 3))
        }
    }

    fun cacheEncoders(key1: Class<*>?, key2: Class<*>?, key3: Class<*>?, value: List<*>?) {
        // Locking on the cache itself serialises concurrent puts; any of the three class keys may
        // be null.
        synchronized(secondary as ArrayCache) {
            val key = ClassTripleKey(key1, key2, key3)
            (secondary as ArrayCache).put(key, value)
        }
    }

    /**
     * Error callback of failure to initialize Ironsource SDK.
     *
     * @param error a description of the error
     */
    override fun onInitFailed(error: IronSourceError) {
        (primary as InitializationCompleteCallback).onInitializationFailed(error.getErrorMessage())
    }

    override fun onInitSuccess() {
        // The adapter's shared flag is set before the callback is told, so code reacting to
        // success already sees it.
        IronSourceMediationAdapter.a.set(true)
        (primary as InitializationCompleteCallback).onInitializationSucceeded()
    }

    fun logPurchaseEvent(billingResult: Any?) {
        // A null result is ignored; a failure from `send` is logged and never reaches the caller.
        if (billingResult == null) {
            return
        }
        // The library's log message builder is internal to it; the event goes out as it is.
        try {
            (secondary as AdSettings).send(billingResult)
        } catch (zze: Throwable) {
            Log.w("BillingLogger", "Unable to log.", zze)
        }
    }

    /**
     * Same handling as `logPurchaseEvent`, for purchase flow events.
     */
    fun logPurchaseFlowEvent(event: Any?) {
        if (event == null) {
            return
        }
        try {
            (secondary as AdSettings).send(event)
        } catch (zze: Throwable) {
            Log.w("BillingLogger", "Unable to log.", zze)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(Exception::class)
    override fun then(o: Any?): Task<Any?> {
        // The incoming result must be a non-null Boolean; null fails this cast.
        val shouldSend = o as Boolean
        val task: Task<Any?>
        // Declining to send drops the cached reports and completes the send task at once.
        // `trySetResult` is used so that a task completed earlier does not cause a throw.
        if (!shouldSend) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            // Reports wait in the controller's coordinator; not sending them drops them.
            val controller = secondary as CrashController
            controller.reportingCoordinator.discardReports()
            controller.sendReportsTask.trySetResult(null)
            task = Tasks.forResult<Any?>(null)
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
            }
            val controller = secondary as CrashController
            // Sending waits for the task in `primary` to succeed, then sends and completes the
            // send task on the worker's executor.
            task = (primary as Task<Any?>).onSuccessTask(
                controller.worker.executor,
                SuccessContinuation<Any?, Any?> {
                    controller.reportingCoordinator.sendReports(null, controller.worker.executor)
                    controller.sendReportsTask.trySetResult(null)
                    Tasks.forResult<Any?>(null)
                }
            )
        }
        return task
    }

    companion object {
        @JvmField
        var instance: AppComponents? = null

        @JvmStatic
        fun getInstance(): AppComponents {
            if (instance == null) {
                instance = AppComponents(20)
            }
            return instance!!
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getAnimatedHeifImage(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: Options
        ): AnimatedDrawableResource {
            // The listener carries the requested size and options into the decoder; any drawable
            // that is not animated fails with IOException rather than being wrapped.
            val drawable: Drawable = ImageDecoder.decodeDrawable(source, HeaderDecodedListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return AnimatedDrawableResource(drawable, 2)
        }
    }
}
