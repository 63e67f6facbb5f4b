package core

import android.os.Bundle
import com.google.firebase.analytics.connector.AnalyticsConnector
import emitters.Emitter

/**
 * Passes the events analytics triggers for in-app messaging on to [emitter]. Only messages with
 * id [triggerId] carry events; their names are in the "events" extra.
 */
class EmitterListener(private val emitter: Emitter, private val triggerId: Int) :
    AnalyticsConnector.AnalyticsConnectorListener {

    override fun onMessageTriggered(id: Int, extras: Bundle?) {
        if (id != triggerId) return
        val events = extras?.getString("events") ?: return
        emitter.onNext(events)
    }
}
