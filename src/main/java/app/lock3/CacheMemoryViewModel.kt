package app.lock3

/** The cache cleaning screen's view model under the name the Kotlin screens use. */
typealias CacheMemoryViewModel = viewmodels.AppLockViewModel
