package analytics

import android.os.Bundle
import app.analytics.AnalyticsEventLogger
import app.bundle.BundleWrapper
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's one analytics facade. Events go to Firebase Analytics (the instance MyApplication
 * sets) and to the registered [AnalyticsEventListener]s; parameters are filled by a builder such
 * as [AnalyticsEventLogger] into a [BundleWrapper].
 */
object Analytics {
    @JvmStatic
    var firebaseAnalytics: FirebaseAnalytics? = null

    private val listeners = CopyOnWriteArrayList<AnalyticsEventListener>()

    @JvmStatic
    fun addListener(listener: AnalyticsEventListener) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeListener(listener: AnalyticsEventListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun logEvent(name: String, params: ((BundleWrapper) -> Any?)?) {
        val wrapper = BundleWrapper()
        params?.invoke(wrapper)
        send(name, wrapper.bundle)
    }

    @JvmStatic
    fun logEvent(name: String) = send(name, Bundle())

    /** An event carrying one plain [value]. */
    @JvmStatic
    fun logEvent(name: String, value: String) = send(name, Bundle().apply { putString("value", value) })

    @JvmStatic
    fun logScreen(screenName: String) = logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, AnalyticsEventLogger(screenName, 0))

    @JvmStatic
    fun setScreenName(screenName: String) = logScreen(screenName)

    @JvmStatic
    fun setProperty(name: String, value: String?) {
        firebaseAnalytics?.setUserProperty(name, value)
    }

    @JvmStatic
    fun logScanEvent(name: String, value: String) = logEvent("scan_$name", value)

    @JvmStatic
    fun logCleanEvent(name: String, value: String) = logEvent("clean_$name", value)

    @JvmStatic
    fun trackCard(name: String, value: String) = logEvent("card_$name", value)

    @JvmStatic
    fun logSelectSuggestionFunction(name: String, params: ((BundleWrapper) -> Any?)?) = logEvent(name, params)

    // Sources a feature was opened from ("Tool", "Home", "Suggestion", ...), kept as user properties.
    @JvmStatic
    fun setVirusSource(source: String) = setProperty("virus_source", source)

    @JvmStatic
    fun setSimilarPhotoSource(source: String) = setProperty("similar_photo_source", source)

    @JvmStatic
    fun setJunkCleanSource(source: String) = setProperty("junk_clean_source", source)

    @JvmStatic
    fun setDeleteFileSource(source: String) = setProperty("delete_file_source", source)

    @JvmStatic
    fun setAppManagerSource(source: String) = setProperty("app_manager_source", source)

    @JvmStatic
    fun setAppLockSource(source: String) = setProperty("app_lock_source", source)

    // A feature opened, with where it was opened from (AnalyticsEventLogger types 8 to 14).
    @JvmStatic
    fun VirusCleanerOpen(from: String) = logEvent("virus_cleaner_open", AnalyticsEventLogger(from, 8))

    @JvmStatic
    fun DuplicateFileOpen(from: String) = logEvent("similar_photos_open", AnalyticsEventLogger(from, 9))

    @JvmStatic
    fun TallaLiaOpen(from: String) = logEvent("junk_clean_open", AnalyticsEventLogger(from, 10))

    @JvmStatic
    fun AppLockOpen(from: String) = logEvent("app_lock_open", AnalyticsEventLogger(from, 12))

    @JvmStatic
    fun BigFileBoosterOpen(from: String) = logEvent("big_files_open", AnalyticsEventLogger(from, 13))

    @JvmStatic
    fun AppManagerOpen(from: String) = logEvent("app_manager_open", AnalyticsEventLogger(from, 14))

    @JvmStatic
    fun logBelriLio(from: String) = VirusCleanerOpen(from)

    @JvmStatic
    fun logPriveLio(from: String) = DuplicateFileOpen(from)

    @JvmStatic
    fun logTallaLia(from: String) = TallaLiaOpen(from)

    @JvmStatic
    fun logTallaLiaOpened(from: String) = TallaLiaOpen(from)

    @JvmStatic
    fun logAppLock(from: String) = AppLockOpen(from)

    @JvmStatic
    fun logAppLockOpened(from: String) = AppLockOpen(from)

    @JvmStatic
    fun logBigFile(from: String) = BigFileBoosterOpen(from)

    @JvmStatic
    fun logBigFileOpened(from: String) = BigFileBoosterOpen(from)

    @JvmStatic
    fun logAppManager(from: String) = AppManagerOpen(from)

    @JvmStatic
    fun logAppManagerOpened(from: String) = AppManagerOpen(from)

    private fun send(name: String, params: Bundle) {
        firebaseAnalytics?.logEvent(name, params)
        for (listener in listeners) listener.onEvent(name, params)
    }
}
