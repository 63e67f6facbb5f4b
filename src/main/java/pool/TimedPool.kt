package pool

import scheduling.Scheduler
import java.util.concurrent.TimeUnit

/**
 * A pool whose idle entries are kept for a time measured in [unit]; [scheduler] runs its clean-up.
 * callbacks.MultiCallback kind 19 holds one.
 */
class TimedPool(@JvmField val scheduler: Scheduler, @JvmField val unit: TimeUnit)
