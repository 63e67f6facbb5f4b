package runtime

/** Where an event goes: the backend by name, with its extras and priority (Google datatransport). */
typealias TransportContext = com.google.android.datatransport.runtime.TransportContext
