package storage

/** Runs a unit of work on the event database as one critical section (Google datatransport). */
typealias EventStore = com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
