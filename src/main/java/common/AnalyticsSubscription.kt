package common

import com.google.firebase.analytics.connector.AnalyticsConnector

/**
 * The in-app messaging's subscription to analytics events: the connector it listens on, and the
 * handle of its registered listener (null until subscribed).
 */
class AnalyticsSubscription(@JvmField val connector: AnalyticsConnector) {
    @JvmField
    var handle: AnalyticsConnector.AnalyticsConnectorHandle? = null
}
