package app.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await as awaitTask

/** Suspends until the task completes and returns its result (or throws its failure). */
suspend fun <T> Task<T>.await(): T = awaitTask()
