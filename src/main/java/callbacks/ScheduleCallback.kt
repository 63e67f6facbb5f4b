package callbacks

/** Told once an event has been stored for sending: null on success, else the failure. */
typealias ScheduleCallback = com.google.android.datatransport.TransportScheduleCallback
