package runtime

/** One event on its way to a transport backend (Google datatransport's EventInternal). */
typealias TransportEvent = com.google.android.datatransport.runtime.EventInternal
