package app.transport

typealias TransportRuntime = com.google.android.datatransport.runtime.TransportRuntime
