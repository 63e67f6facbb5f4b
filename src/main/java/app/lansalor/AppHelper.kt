/*
 * Bundles several helpers in one class whose kind field picks how the interface methods behave:
 * findValueByNumber maps numbers to DismissType or FetchError values, and construct returns a new
 * empty collection. parse turns a settings JSON object into CachedSettings and fills missing
 * values with defaults, while processComponents rewraps registrar components. The companion holds
 * helpers for the application instance, for a fetch made conditional by an ETag and for tab
 * bounds; updateIndicatorBounds uses those bounds to slide a drawable between two tabs.
 * fetchInstallationId suspends on two independent lookups and returns whatever each one produced.
 */
package app.lansalor

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.animation.InterpolationUtils
import runtime.BaseApplication
import app.components.ComponentFactoryWrapper
import app.constructors.ObjectFactory
import app.core.ExceptionEventSettings
import app.features.FeatureFlags
import app.inject.Component
import app.inject.ComponentProcessor
import app.installations.FirebaseInstallationsClient
import app.installations.InstallationToken
import app.installations.InstallationsSource
import app.messaging.DismissType
import app.messaging.FetchError
import app.sessions.InstallationIdResult
import app.sessions.SessionGenerator
import app.settings.CachedSettings
import app.settings.SettingsParser
import app.tasks.await
import app.util.AppRegistry
import app.util3.BindingAdapters
import com.google.android.material.tabs.TabLayout
import com.google.firebase.components.ComponentRegistrar
import com.google.protobuf.Internal
import com.yandex.metrica.network.NetworkClient
import com.yandex.metrica.network.Request
import com.yandex.metrica.network.Response
import com.yandex.metrica.networktasks.impl.a_2
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLSocketFactory
import org.json.JSONObject

open class AppHelper : SettingsParser, Internal.EnumLiteMap<Internal.EnumLite>, ComponentProcessor, ObjectFactory {
    /**
     * Chooses the behaviour of findValueByNumber and construct. The constructors set it, and
     * because it is a public var, callers can change it later.
     */
    @JvmField
    var kind: Int

    /**
     * The no-argument form uses kind 23, which findValueByNumber treats as FetchError and
     * construct as LinkedHashMap.
     */
    constructor() {
        kind = 23
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    // Only the supported kinds are kept; every other value falls back to 12.
    constructor(kind: Int, flags: Int) : this(
        when (kind) {
            // For example, kind 20 becomes 12 here, while 24 is kept as it is.
            13, 14, 15, 16, 17, 24, 25, 26, 27 -> kind
            else -> 12
        }
    )

    /**
     * Whatever the source, kind becomes 1.
     */
    constructor(source: Any?) : this(1)

    /**
     * Missing keys fall back to defaults: a 3600 s cache, 10.0 uploads per minute, and a backoff
     * base of 1.2 with 60 s steps.
     */
    override fun parse(helper: AppHelper, json: JSONObject): CachedSettings {
        val settingsVersion = json.optInt("settings_version", 0)

        val cacheDuration =
            json.optInt("cache_duration",
                3600
            )
        val onDemandUploadRatePerMinute = json.optDouble(
            "on_demand_upload_rate_per_minute",
            10.0
        )
        val onDemandBackoffBase = json.optDouble(
            "on_demand_backoff_base",
            1.2
        )
        val onDemandBackoffStepDurationSeconds = json.optInt(
            "on_demand_backoff_step_duration_seconds",
            60
        )

        val exceptionSettings: ExceptionEventSettings

        // Without a session object an empty one is read, so both branches give 8 custom exception
        // events unless session supplies max_custom_exception_events; the non-fatal report limit
        // is 4 either way.
        if (json.has("session")) {
            val sessionData = json.getJSONObject("session")
            val maxCustomExceptionEvents = sessionData.optInt(
                "max_custom_exception_events",
                8
            )
            val maxNonFatalReports: Int = 4

            exceptionSettings = ExceptionEventSettings(
                maxCustomExceptionEvents,
                maxNonFatalReports
            )
        } else {
            val sessionData = JSONObject()
            val maxCustomExceptionEvents = sessionData.optInt(
                "max_custom_exception_events",
                8
            )
            val maxNonFatalReports: Int = 4

            exceptionSettings = ExceptionEventSettings(
                maxCustomExceptionEvents,
                maxNonFatalReports
            )
        }

        // Unlike the other lookups this one is required, because getJSONObject throws
        // JSONException when features is absent or not an object.
        val featuresData = json.getJSONObject("features")
        val reportsEnabled = featuresData.optBoolean(
            "collect_reports",
            true
        )
        val anrsEnabled = featuresData.optBoolean(
            "collect_anrs",
            false
        )
        val onDemandBuildIdEnabled = featuresData.optBoolean(
            "collect_build_ids",
            false
        )

        val featureFlags = FeatureFlags(
            reportsEnabled,
            anrsEnabled,
            onDemandBuildIdEnabled
        )

        // An explicit expires_at wins. Otherwise expiry is the current time plus the cache
        // duration in milliseconds, so the default 3600 gives now + 3,600,000.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            System.currentTimeMillis() + cacheDuration.toLong() * 1000
        }

        return CachedSettings(expiresAt, exceptionSettings, featureFlags, onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds)
    }

    override fun findValueByNumber(i: Int): Internal.EnumLite? {
        // Kind 5 decodes DismissType and every other kind decodes FetchError; numbers outside 0..3
        // give null.
        return when (kind) {
            5 -> when (i) {
                0 -> DismissType.UNKNOWN_DISMISS_TYPE
                1 -> DismissType.AUTO
                2 -> DismissType.CLICK
                3 -> DismissType.SWIPE
                else -> null
            }
            else -> when (i) {
                0 -> FetchError.UNSPECIFIED_FETCH_ERROR
                1 -> FetchError.SERVER_ERROR
                2 -> FetchError.CLIENT_ERROR
                3 -> FetchError.NETWORK_ERROR
                else -> null
            }
        }
    }

    /**
     * Token and id are fetched one after the other, each in its own try. A failure in one is
     * logged and leaves only that field as an empty string, so the result is always returned.
     */
    suspend fun fetchInstallationId(installationsSource: InstallationsSource): InstallationIdResult {
        var installationId = ""
        var authToken = ""

        try {
            authToken = (installationsSource as FirebaseInstallationsClient).getToken().await<InstallationToken>().token
        } catch (e: java.lang.Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }

        try {
            installationId = (installationsSource as FirebaseInstallationsClient).getId().await<String>()
        } catch (e: java.lang.Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }

        return InstallationIdResult(
            installationId,
            authToken
        )
    }

    companion object {
        @JvmField
        var fallbackInstance: AppHelper? = null

        @JvmField
        var sharedInstance: AppHelper? = null

        @JvmStatic
        fun getAppInstance(): BaseApplication {
            // Fails fast with IllegalArgumentException if the application instance has not been
            // set yet.
            val instance = BaseApplication.instance
                ?: throw IllegalArgumentException("Must call init on application first")
            return instance
        }

        /** Return a [SessionGenerator]  */
        @JvmStatic
        val sessionGenerator: SessionGenerator
            get() = AppRegistry.getInstance().get(SessionGenerator::class.java) as SessionGenerator

        @JvmStatic
        fun fetchWithEtag(eTag: String?, str2: String, sslSocketFactory: SSLSocketFactory): Response {
            val builder = Request.Builder(str2)
            builder.b = "GET"
            // The If-None-Match header is added only when eTag is neither null nor empty, so a
            // first fetch goes out unconditional and later ones let the server answer that the
            // cached copy is unchanged.
            if (!TextUtils.isEmpty(eTag)) {
                builder.a("If-None-Match", eTag)
            }

            val builder2 = NetworkClient.Builder()
            builder2.e = true
            builder2.c = sslSocketFactory
            val bool = a_2.a
            builder2.b = bool
            builder2.a = bool
            return builder2.a().a(builder.b()).b()
        }

        @JvmStatic
        fun getTabBounds(tabLayout: TabLayout, view: View?): RectF {
            // A missing view yields an empty rectangle at the origin.
            if (view == null) {
                return RectF()
            }
            // When the layout's E flag is false and the view is a ContentTabView, the bounds
            // shrink to the tab's content instead of the whole view.
            if (!tabLayout.E && view is ContentTabView) {
                val contentTabView = view
                val contentWidth: Int = contentTabView.contentWidth
                val contentHeight: Int = contentTabView.contentHeight
                // Only the width is raised to at least 24 dp; the content height is used as it is.
                val minSize: Int = BindingAdapters.dpToPx(24, contentTabView.context).toInt()
                val width = if (contentWidth < minSize) minSize else contentWidth

                // Center the content bounds on the tab view.
                val centerX: Int = (contentTabView.left + contentTabView.right) / 2
                val centerY: Int = (contentTabView.top + contentTabView.bottom) / 2
                // Example at density 2: the 24 dp minimum is 48 px, so content 10 px wide in a
                // view spanning 100..300 gives width 48, center 200, left 176 and right 224. Odd
                // sizes lose a pixel to integer division.
                val left = centerX - width / 2
                val top = centerY - contentHeight / 2
                val right = centerX + width / 2
                val bottom = centerY + contentHeight / 2
                return RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
            }
            return RectF(
                view.left.toFloat(),
                view.top.toFloat(),
                view.right.toFloat(),
                view.bottom.toFloat()
            )
        }
    }

    /**
     * Only the horizontal edges move. Left and right come from interpolating the two tabs' bounds
     * by fraction, while the drawable keeps its current top and bottom.
     */
    open fun updateIndicatorBounds(tabLayout: TabLayout, start: View?, end: View?, fraction: Float, draw: Drawable
    ) {
        val startBounds = getTabBounds(
            tabLayout,
            start
        )
        val endBounds = getTabBounds(
            tabLayout,
            end
        )
        draw.setBounds(
            InterpolationUtils.interpolate(fraction,
                startBounds.left.toInt(),
                endBounds.left.toInt()
            ), draw.bounds.top,
            InterpolationUtils.interpolate(fraction,
                startBounds.right.toInt(),
                endBounds.right.toInt()
            ), draw.bounds.bottom
        )
    }

    override fun construct(): Any? {
        // Each call returns a new empty container, so callers never share one instance.
        return when(kind) {
            19 -> LinkedHashSet<Any?>()
            20 -> ArrayList<Any?>()
            21 -> ConcurrentHashMap<Any?, Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    override fun processComponents(registrar: ComponentRegistrar): List<Component> {
        // The order is kept. A named component is copied field by field, with its factory replaced
        // by a ComponentFactoryWrapper holding the name and the original; an unnamed component is
        // passed through as is.
        val processed = ArrayList<Component>()
        @Suppress("UNCHECKED_CAST")
        for (component: Component in registrar.components as List<Component>) {
            val name = component.name
            processed.add(
                if (name != null) Component(
                    name,
                    component.interfaces,
                    component.dependencies,
                    component.instantiation,
                    component.registerMode,
                    ComponentFactoryWrapper(name, component, 1),
                    component.version
                ) else component
            )
        }
        return processed
    }
}
