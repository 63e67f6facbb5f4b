package core

import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

/**
 * Crash reporting at app start: reports written by earlier runs wait in [reportingCoordinator]
 * until settings arrive, then are sent on [worker]'s executor and [sendReportsTask] completes.
 */
class CrashController(
    @JvmField val reportingCoordinator: ReportingCoordinator,
    @JvmField val worker: Worker,
) {
    @JvmField
    val sendReportsTask = TaskCompletionSource<Void?>()

    /** Runs the crash reporter's background work in order. */
    class Worker(@JvmField val executor: Executor)

    companion object {
        /** Closes the sessions still open, so their reports are among those sent next. */
        @JvmStatic
        fun prepare(controller: CrashController) {
            controller.reportingCoordinator.finalizeSessions()
        }
    }
}
