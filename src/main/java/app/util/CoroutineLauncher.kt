package app.util

import androidx.lifecycle.lifecycleScope
import app.welvevan.invokeWhenResumed
import e.t_2
import kotlinx.coroutines.launch

object CoroutineLauncher {
    /**
     * Runs block on the activity once it is resumed (at once if it already is); nothing runs if
     * the activity is destroyed first.
     */
    @JvmStatic
    fun runOnActivity(activity: t_2, block: () -> Unit) {
        activity.lifecycleScope.launch { invokeWhenResumed(activity, block) }
    }
}
