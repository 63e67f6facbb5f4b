/*
 * Holds four untyped slots whose contents depend on the constructor code, and reacts to reward
 * video callbacks. Code 2 wires up remote config: it resolves a lazily provided RemoteConfig,
 * starts a fetch-then-activate task chain and launches a coroutine that collects config updates.
 * `isIapFlow1Enabled` reads the "enable_iap_flow_1" flag from the activated configs, then the
 * defaults, and `setIapFlow1Enabled` pushes a value into the holder stored in `localVideoCache`.
 * Most video callbacks hand `viewPool` to the ad event helper, and a successful load reports to
 * the callback in `callbackHolder` before clearing `viewPool`.
 */
package app.database

import android.util.Log
import androidx.lifecycle.f1_2
import app.ads.AdHelpers as AdEvents
import callback.AdLoadCallback
import app.configstore.FetchHandler
import app.configstore.ParameterHandler
import app.executors.DirectExecutor
import app.fetch.FetchContinuation
import app.lifecycle.CallbackWrapper
import app.lifecycle.ConfigUpdateCollector
import app.lifecycle.FragmentProvider
import app.database.ConfigFetchCompleteListener as ObserveLiveDataLambda
import app.listeners.FailureListener
import app.remoteconfig.ActivateContinuation
import app.remoteconfig.RemoteConfig
import app.solver.ObjectPool
import app.solver.Variable
import app.support.Coroutines
import app.tasks.ResultContinuation
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener
import java.util.HashMap
import java.util.regex.Pattern
import org.json.JSONException

class RewardAdHandler : RewardVideoListener {
    @JvmField
    var localVideoCache: Any? = null

    @JvmField
    var callbackHolder: Any? = null

    @JvmField
    var touchCoordinates: Any? = null

    @JvmField
    var viewPool: Any? = null

    /**
     * Code 4 stores plain integers, with `viewPool` sharing `callbackHolder`'s value. Any code
     * other than 2 or 4 creates three object pools of size 256 and a 32-slot Variable array.
     */
    constructor(i1: Int) {
        if (i1 != 2) {
            if (i1 != 4) {
                localVideoCache = ObjectPool(256, 0)
                callbackHolder = ObjectPool(256, 0)
                touchCoordinates = ObjectPool(256, 0)
                viewPool = arrayOfNulls<Variable>(32)
                return
            }
            localVideoCache = 1900
            callbackHolder = 100
            touchCoordinates = 5
            viewPool = callbackHolder
            return
        }
        localVideoCache = f1_2(null)
        // Both fields refer to the same holder object.
        callbackHolder = localVideoCache
        touchCoordinates = CallbackWrapper(this, 0)
        viewPool = lazy(FragmentProvider(this, 0))
        // Reading `value` forces the lazy provider right away, so RemoteConfig is resolved during
        // construction.
        val remConfig = (viewPool as Lazy<*>).value as RemoteConfig
        val mMlkitInstanceId = remConfig.fetchHandler
        val fetchAging = mMlkitInstanceId.metadata
        val expirationInSeconds = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL
        // Uses the stored minimum fetch interval, falling back to the default when none was saved.
        val expirationInSecondsGetCompletionTask =
            fetchAging.preferences.getLong("minimum_fetch_interval_in_seconds", expirationInSeconds)
        val ETAG_HEADER = "X-Firebase-RC-Fetch-Type"
        val BASE_LABEL = "BASE/1"
        // Copies the custom headers so that adding the fetch-type header leaves the handler's own
        // map unchanged.
        val postHeaders = HashMap(mMlkitInstanceId.customHeaders)
        postHeaders[ETAG_HEADER] = BASE_LABEL
        val minimumFetchIntervalInSeconds = mMlkitInstanceId.fetchedConfigs.get()
        val failedFetchAging = FetchContinuation(
            mMlkitInstanceId,
            expirationInSecondsGetCompletionTask,
            postHeaders
        )
        // Chains the fetch continuation on the handler's executor, a result step on the direct
        // executor and activation on RemoteConfig's executor. Each `onSuccessTask` step runs only
        // if the previous one succeeded, and completion and failure listeners observe the end of
        // the chain.
        minimumFetchIntervalInSeconds
            .continueWithTask(mMlkitInstanceId.executor, failedFetchAging)
            .onSuccessTask(DirectExecutor.INSTANCE, ResultContinuation(12))
            .onSuccessTask(remConfig.executor, ActivateContinuation(remConfig))
            .addOnCompleteListener(ObserveLiveDataLambda(this, 0))
            .addOnFailureListener(FailureListener(this, 9))
        val currentCoroutineContext = com.bumptech.glide.createMainScope()
        Coroutines.launch(currentCoroutineContext, null, null, ConfigUpdateCollector(this, null), 3)
    }

    constructor()

    /**
     * Checks the activated value first: a match with the true or false pattern returns it and
     * notifies listeners with the activated configs. Otherwise the defaults are tried without
     * notifying. With neither, it warns and returns false; an activated "maybe" with a default
     * "true" returns true.
     */
    fun isIapFlow1Enabled(key: String?): Boolean {
        val handler = ((viewPool as Lazy<*>).value as RemoteConfig).parameterHandler
        val activatedCache = handler.activatedCache
        val activated = activatedCache.getBlocking()
        var defaultValue: String? = null
        val activatedValue: String? = if (activated != null) {
            try {
                activated.configs.getString("enable_iap_flow_1")
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }
        val falsePattern: Pattern = ParameterHandler.FALSE_PATTERN
        val truePattern: Pattern = ParameterHandler.TRUE_PATTERN
        if (activatedValue != null) {
            if (truePattern.matcher(activatedValue).matches()) {
                handler.callListeners(activatedCache.getBlocking())
                return true
            }
            if (falsePattern.matcher(activatedValue).matches()) {
                handler.callListeners(activatedCache.getBlocking())
                return false
            }
        }
        val defaults = handler.defaultsCache.getBlocking()
        if (defaults != null) {
            try {
                defaultValue = defaults.configs.getString("enable_iap_flow_1")
            } catch (e: JSONException) {
            }
        }
        if (defaultValue != null) {
            if (truePattern.matcher(defaultValue).matches()) {
                return true
            }
            if (falsePattern.matcher(defaultValue).matches()) {
                return false
            }
        }
        Log.w(
            "FirebaseRemoteConfig",
            String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "enable_iap_flow_1")
        )
        return false
    }

    fun setIapFlow1Enabled(s: Boolean) {
        // The new value is logged before it is handed to the holder.
        Log.d("IAPDEV", "updateEnableIAPFlow1: isEnableIAPFlow1 $s")
        (localVideoCache as f1_2<Any?>).k(s)
    }

    override fun onAdClose(ids: MBridgeIds?, info: RewardInfo?) {
        AdEvents.consume(viewPool)
    }

    override fun onAdShow(ids: MBridgeIds?) {
        AdEvents.consume(viewPool)
    }

    override fun onEndcardShow(ids: MBridgeIds?) {
    }

    override fun onLoadSuccess(ids: MBridgeIds?) {
    }

    override fun onShowFail(ids: MBridgeIds?, message: String?) {
        AdEvents.consume(viewPool)
    }

    override fun onVideoAdClicked(ids: MBridgeIds?) {
        AdEvents.consume(viewPool)
    }

    override fun onVideoComplete(ids: MBridgeIds?) {
        AdEvents.consume(viewPool)
    }

    /**
     * The error is reported only when a load callback is set.
     */
    override fun onVideoLoadFail(ids: MBridgeIds?, message: String?) {
        (callbackHolder as AdLoadCallback?)?.let { AdEvents.reportError(message, it) }
    }

    override fun onVideoLoadSuccess(ids: MBridgeIds?) {
        // The callback's success result goes to the ad event helper first; only then is `viewPool`
        // cleared.
        AdEvents.consume((callbackHolder as AdLoadCallback).onSuccess(this))
        viewPool = null
    }

}
