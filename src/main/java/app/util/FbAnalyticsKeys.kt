package app.util

import analytics.Analytics

/** Analytics events keyed by a feature number, as the feature screens report them. */
object FbAnalyticsKeys {
    /** A feature's screen was closed; [featureKey] names the feature (2: app manager, 14: app lock). */
    @JvmStatic
    fun sendEvent(featureKey: Int) = Analytics.logEvent("feature_close", featureKey.toString())
}
