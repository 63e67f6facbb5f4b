package delivery

/** A transport backend that decorates events before they are stored and sends them later. */
typealias DefaultBackend = com.google.android.datatransport.runtime.backends.TransportBackend
