package app.ads2

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import settings.SettingsProvider
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** The crash reporter's controller (see core.CrashController), as the uncaught-exception handler reaches it. */
typealias CrashController = core.CrashController

/** The controller's background worker, which runs the report work in order. */
val CrashController.backgroundWorker: core.CrashController.Worker get() = worker

/** The queue of the worker's tasks. */
val core.CrashController.Worker.taskQueue: CrashTaskQueue get() = CrashTaskQueue(executor)

/** Runs report work on [executor]; the task returned completes with the work's own task. */
class CrashTaskQueue(private val executor: Executor) {
    fun <T> submit(work: Callable<Task<T>>): Task<T> {
        val result = TaskCompletionSource<T>()
        executor.execute {
            try {
                work.call().addOnCompleteListener(executor) { done ->
                    if (done.isSuccessful) result.trySetResult(done.result)
                    else result.trySetException(done.exception ?: IllegalStateException("report task failed"))
                }
            } catch (e: Exception) {
                result.trySetException(e)
            }
        }
        return result.task
    }
}

/**
 * The report of a crash: written into the coordinator with its time and thread, the open sessions
 * closed, and, when the crash settings are known, the finalized reports sent.
 */
class CrashReportTask(
    private val controller: CrashController,
    private val timestampMillis: Long,
    private val error: Throwable,
    private val thread: Thread,
    private val settingsProvider: SettingsProvider,
) : Callable<Task<Void?>> {
    override fun call(): Task<Void?> {
        val coordinator = controller.reportingCoordinator
        coordinator.addReport("fatal " + timestampMillis + " [" + thread.name + "] " + Log.getStackTraceString(error))
        CrashController.prepare(controller)
        if (settingsProvider.getSettingsSync() != null) {
            coordinator.sendReports(null, controller.worker.executor)
        }
        return Tasks.forResult(null)
    }
}

/** Waits for a report task, also on the main thread (where Tasks.await may not be used). */
object TaskAwaiter {
    private const val TIMEOUT_SECONDS = 4L

    @JvmStatic
    @Throws(Exception::class)
    fun <T> await(task: Task<T>): T? {
        val latch = CountDownLatch(1)
        task.addOnCompleteListener(Executor { it.run() }) { latch.countDown() }
        if (!latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) throw TimeoutException()
        if (task.isSuccessful) return task.result
        throw task.exception ?: IllegalStateException("task failed")
    }
}
