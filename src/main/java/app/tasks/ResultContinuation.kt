package app.tasks

import app.configstore.ConfigContainer
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Drops the fetched values once the fetch succeeded, so the next step starts from an empty result. */
class ResultContinuation(private val kind: Int) : SuccessContinuation<ConfigContainer?, Any?> {
    override fun then(result: ConfigContainer?): Task<Any?> = Tasks.forResult(null)
}
