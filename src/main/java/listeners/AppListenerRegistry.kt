package listeners

import app.commonutil.MiscUtils
import app.host.LifecycleHost

object AppListenerRegistry {
    /** Ties [host] to its screen's lifecycle, so it hears of permission changes and resumes. */
    @JvmStatic
    fun register(host: LifecycleHost) = MiscUtils.enqueueTask(host)
}
