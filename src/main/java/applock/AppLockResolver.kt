package applock

/** The memory booster's resolve run, as the resolving overlay holds it. */
typealias AppLockResolver = viewmodel.MemoryBoosterViewModel
