package app.applock.items

import applock.LockRecordEntity

/** One row of the lock-record list: a failed unlock of an app, with its time. */
data class AppLockRecordItem(val record: LockRecordEntity)
